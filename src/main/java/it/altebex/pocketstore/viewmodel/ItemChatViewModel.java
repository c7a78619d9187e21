/*
 * Turns one Chat into display values for a list row: the last message's formatted date, a sender
 * line, the last message text, and a background drawable chosen by a position string. The
 * constructor only delegates to setItem, so the same model can be refilled later. A row click
 * copies the stored chat into onItem, and getItem exposes that LiveData for the list owner to
 * observe.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Chat;
import it.altebex.pocketstore.data.model.OrderData;
import it.altebex.pocketstore.data.model.Shop;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

public class ItemChatViewModel extends ViewModel implements BindingAdapterCommon {


    // Binding variables
    public final MutableLiveData<Integer> background = new MutableLiveData<>();
    /**
     * Formatted with the pattern "dd-MM-yyyy HH:mm": day, month and four-digit year, then 24-hour
     * time.
     */
    public final MutableLiveData<String> date = new MutableLiveData<>();
    /**
     * Stays unset when the chat has no order or no shop.
     */
    public final MutableLiveData<String> sender = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    // Item
    public final MutableLiveData<Chat> item = new MutableLiveData<>();
    // Item click
    public final MutableLiveData<Chat> onItem = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     * @param item Chat object
     */
    public ItemChatViewModel (Chat item, String type) {
        // Everything happens in setItem, so building a row and refilling it follow the same path.
        setItem(item, type);
    }
    // End ItemChatViewModel()

    // --------------------------------------------------------------------
    // SET ITEM
    // --------------------------------------------------------------------
    /**
     * Set chat data
     * @param chat Chat object
     */

    public void setItem (Chat chat, String type) {

        // A null chat or a chat without a user leaves every text field unset but still reaches the
        // background switch. Inside this branch lastMessage must be non-null, since its date and
        // text are read directly.
        if(chat != null && chat.user != null) {
            item.setValue(chat);
            // Set date
            date.setValue(chat.lastMessage.getFormattedDate(chat.lastMessage.dateCreation, "dd-MM-yyyy HH:mm"));

            // Set text
            OrderData order = chat.order;
            Shop shop = chat.shop;
            // The shop is only tested, never shown; the sender line needs both an order and a
            // shop.
            if (order != null && shop != null) {
                // Built as "<order number text> - <user full name>".
                sender.setValue(order.getOrderNumberText() + " - " + chat.user.getFullname());
            }
            message.setValue(chat.lastMessage.message);
        }
        // Set background
        switch (type) {
            // Each of the four position strings selects its own rounded-shape drawable. Any other
            // string leaves background unchanged, and a null type throws a NullPointerException,
            // because it is a switch on a String.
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
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Return MutablieLiveData corresponding to current Chat objct
     * @return Chat object
     */

    public MutableLiveData<Chat> getItem() {
         // Returns the click channel onItem, not item, so it carries a value only after
         // onClickItem.
         return this.onItem;
    }
    // End getItem()


    // --------------------------------------------------------------------
    // BINDING CLICK
    // --------------------------------------------------------------------
    /**
     * On Item click
     */
    public void onClickItem () {
        // Publishes the chat held in item to observers of getItem; if setItem skipped the chat,
        // null is published.
        this.onItem.setValue(item.getValue());
    }
    // End onClickItem()


}
