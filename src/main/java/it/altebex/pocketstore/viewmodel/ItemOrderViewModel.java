package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.OrderData;
import it.altebex.pocketstore.data.model.Shop;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

/**
 * Row model for one order in the list. The type string picks the background shape.
 */
public class ItemOrderViewModel extends ViewModel implements BindingAdapterCommon {


    // BINDING VARIABLES
    public final MutableLiveData<Integer> background = new MutableLiveData<>();
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();

    // Item
    public final MutableLiveData<Order> item = new MutableLiveData<>();
    // Item click
    public final MutableLiveData<Order> onItem = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     * @param order Order
     */
    public ItemOrderViewModel (Order order, String type) {
        setItem(order, type);
    }
    // End ItemOrderViewModel()

    // --------------------------------------------------------------------
    // SET ITEM
    // --------------------------------------------------------------------
    /**
     * Set order data
     * @param order Order object
     */

    public void setItem (Order order, String type) {

        // A null order leaves all text and status fields unset, but the background is still
        // chosen.
        if(order != null) {
            item.setValue(order);
            // Set date
            if (order.orderData != null) {
                date.setValue(order.orderData.getFormattedDate(order.orderData.date, "dd-MM-yyyy HH:mm"));
            }
            // Set order number
            OrderData orderData = order.orderData;
            // The shop of the first cart entry stands for the whole order; with no cart there is
            // no shop.
            Shop shop = order.cartList != null && !order.cartList.isEmpty() ? order.cartList.get(0).shop : null;
            // The title needs both order data and that shop, and reads as order number text, " -
            // ", then the customer's full name. The customer must not be null.
            if (orderData != null && shop != null) {
                title.setValue(orderData.getOrderNumberText() + " - " + order.customer.getFullname());
            }
            // Set status
            setStatusText(order);
        }
        // Set background
        switch (type) {
            // An unknown type leaves background unset, and a null type throws
            // NullPointerException.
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

    /**
     * Set status text
     * @param order Order object
     */

    private void setStatusText(Order order) {
        // The status code and its text are set together or not at all.
        if(order.orderData != null) {
            status.setValue(order.orderData.status);
            statusText.setValue(order.orderData.getStatusText());
        }
    }
    // End setStatusText()

    // --------------------------------------------------------------------
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Return MutablieLiveData corresponding to current Order objct
     * @return Order
     */

    public MutableLiveData<Order> getItem() {
         // Returns the click stream, not the bound order. It only holds a value after onClickItem.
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
        // Emits the current order, which is null if the row was built with a null order.
        this.onItem.setValue(item.getValue());
    }
    // End onClickItem()


}
