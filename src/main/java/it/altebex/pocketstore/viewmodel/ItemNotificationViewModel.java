/*
 * Turns one Notification into row display values: a formatted date, a title, the shop name taken
 * from the notification's action, and a background drawable picked by a position string. The
 * constructor delegates to setItem, and a row click republishes the stored notification on onItem,
 * which getItem exposes to the list owner.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Notification;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

public class ItemNotificationViewModel extends ViewModel implements BindingAdapterCommon {


    // Binding variables
    public final MutableLiveData<Integer> background = new MutableLiveData<>();
    /**
     * Uses the one-argument getFormattedDate, so the pattern is chosen inside Notification rather
     * than here.
     */
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Read through notificationAction.shop.name, so both of those must be present.
     */
    public final MutableLiveData<String> shopName = new MutableLiveData<>();

    // Item
    public final MutableLiveData<Notification> item = new MutableLiveData<>();
    // Item click
    public final MutableLiveData<Notification> onItem = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     * @param item Notification object
     */
    public ItemNotificationViewModel (Notification item, String type) {
        // All work is in setItem, so a row model can be refilled later by calling it again.
        setItem(item, type);
    }
    // End ItemNotificationViewModel()

    // --------------------------------------------------------------------
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Return MutablieLiveData corresponding to current Notification objct
     * @return Notification object
     */

    public MutableLiveData<Notification> getItem() {
         // Returns onItem, the click channel; it holds nothing until onClickItem runs.
         return this.onItem;
    }
    // End getItem()


    // --------------------------------------------------------------------
    // SET ITEM
    // --------------------------------------------------------------------
    /**
     * Set notification data
     * @param notification Notification object
     */

    public void setItem (Notification notification, String type) {

        // Unlike the chat row, nothing here is null-checked: notification, its notificationAction
        // and that action's shop must all be non-null, or setItem throws before the background is
        // set.
        item.setValue(notification);
        // Set date
        date.setValue(notification.getFormattedDate(notification.date));
        // Set title
        title.setValue(notification.title);
        // Set shop name
        shopName.setValue(notification.notificationAction.shop.name);
        // Set background
        switch (type) {
            // Four recognised position strings each map to a rounded-shape drawable. Any other
            // string leaves background unchanged, and a null type throws a NullPointerException
            // from the String switch.
            case "bottom":
                background.setValue(R.drawable.shape_white_radius_bottom);
                break;

            case "top":
                background.setValue(R.drawable.shape_white_radius_top);
                break;

            case "corner":
                background.setValue(R.drawable.shape_white_radius);
                break;

            case "no-corner":
                background.setValue(R.drawable.shape_white_radius_no);
                break;
        }
    }
    // End setItem()



    // --------------------------------------------------------------------
    // BINDING CLICK
    // --------------------------------------------------------------------
    /**
     * On Item click
     */
    public void onClickItem () {
        // Copies the current notification into onItem so whoever observes getItem learns which row
        // was clicked.
        this.onItem.setValue(item.getValue());
    }
    // End onClickItem()


}
