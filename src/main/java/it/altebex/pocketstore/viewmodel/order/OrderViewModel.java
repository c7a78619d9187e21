/*
 * Loads one order by id and turns it into display strings and a row list held in LiveData fields
 * that the view binds to. Construction starts the request, and each response passes through
 * setItem into setPayment, setCart and setOrderData. The cart field is shared between these steps:
 * setCart leaves the last cart of the order there, and setOrderData adds that cart's total to the
 * shipping and extra costs. The two click handlers go through orderUpdateStatusRequest, which
 * sends the new status and, once the update's LiveData emits, requests the order again so the view
 * refreshes. Loading is set true before each request and false when a response arrives.
 */
package it.altebex.pocketstore.viewmodel.order;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Cart;
import it.altebex.pocketstore.data.model.CartItem;
import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.Product;
import it.altebex.pocketstore.data.model.generics.Resource;
import it.altebex.pocketstore.data.repository.OrderRepository;
import it.altebex.pocketstore.data.repository.OrderStatusUpdateRepository;
import it.altebex.pocketstore.utils.Event;
import it.altebex.pocketstore.utils.common.Utils;
import it.altebex.pocketstore.utils.constant.CommonConstants;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends ViewModel implements BindingAdapterCommon {

    /**
     * Order id from the constructor, used for the first load, for every reload after a status
     * change, and for the status update itself.
     */
    private int id;

    private Order order;
    /**
     * The last cart that setCart went through; setCart and setOrderData both read its total.
     */
    private Cart cart;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<String> paymentType = new MutableLiveData<>();
    public final MutableLiveData<String> paymentStatus = new MutableLiveData<>();

    public final MutableLiveData<String> datetime = new MutableLiveData<>();
    public final MutableLiveData<String> customerName = new MutableLiveData<>();
    public final MutableLiveData<String> customerAddress = new MutableLiveData<>();
    public final MutableLiveData<String> currentStatus = new MutableLiveData<>();
    /**
     * Raw status code of the shown order; orderUpdateStatusRequest compares against it so that an
     * unchanged status is not sent.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();

    public final MutableLiveData<String> orderNumber = new MutableLiveData<>();
    public final MutableLiveData<String> orderStatus = new MutableLiveData<>();

    public final MutableLiveData<String> totalProducts = new MutableLiveData<>();

    public final MutableLiveData<String> extraCosts = new MutableLiveData<>();
    public final MutableLiveData<String> shippingTax = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();

    /**
     * Holds null rather than an empty list when the order has no rows, so views should check
     * itemListEmpty as well.
     */
    public final MutableLiveData<ArrayList<CartItem>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> itemListEmpty = new MutableLiveData<>();

    /**
     * Carries the messages and errors from order responses, each wrapped in an Event.
     */
    public final MutableLiveData<Event<String>> showAlert = new MutableLiveData<>();

    /**
     * Replaced by a new instance on every itemRequest call.
     */
    private OrderRepository orderRepository;
    private LiveData<Resource<Order>> orderLiveData;

    private OrderStatusUpdateRepository orderStatusUpdateRepository;
    private LiveData<Void> orderStatusUpdateLiveData;

    /**
     * Calls itemRequest right away, so loading is already true by the time the view first observes
     * it.
     */
    public OrderViewModel(int id) {
        this.id = id;
        init();
    }

    private void init() {
        itemRequest(id);
    }

    /**
     * A null order is stored but leaves every shown value as it was. setCart must run before
     * setOrderData, because setOrderData reads cart.total from the cart that setCart stored (0
     * when the order has no cart).
     */
    public void setItem(Order data) {
        this.order = data;
        if (data != null) {
            setPayment(data);
            setCart(data);
            setOrderData(data);
        }
    }

    /**
     * The customer name and the orderData fields are set independently, so an order without
     * orderData still updates the name.
     */
    private void setOrderData(Order order) {
        if (order != null) {
            if (order.customer != null) {
                customerName.setValue(order.customer.getFullname());
            }

            if (order.orderData != null) {
                orderNumber.setValue(order.orderData.getOrderNumberText());

                datetime.setValue(order.orderData.getFormattedDate(order.orderData.date, "dd-MM-yyyy HH:mm"));
                // Both address and its location are dereferenced without checks, so any orderData
                // that reaches this line must carry both.
                customerAddress.setValue(order.orderData.address.location.getAddress());
                currentStatus.setValue(order.orderData.getStatusText());
                status.setValue(order.orderData.status);
                orderStatus.setValue(order.orderData.getOperationText());

                // postValue delivers on the main thread later, so extraCosts and shippingTax can
                // change after total has already been set by setValue.
                Double extra = order.orderData.getExtraCosts();
                if (extra > 0) {
                    extraCosts.postValue(Utils.getPriceTextWithCurrency(String.valueOf(extra)));
                } else {
                    extraCosts.postValue(App.getInstance().getString(R.string.na));
                }

                Double shipping = order.orderData.getShippingTax();
                if (shipping > 0) {
                    shippingTax.postValue(Utils.getPriceTextWithCurrency(String.valueOf(shipping)));
                } else {
                    shippingTax.postValue(App.getInstance().getString(R.string.free));
                }

                // For example, a cart total of 20, shipping 5 and extra 2 give 27; with no cart,
                // shipping 5 alone gives 5; a result of 0 shows the "na" text.
                Double tot = (cart != null ? cart.total : 0) + shipping + extra;
                if (tot > 0) {
                    total.setValue(Utils.getPriceTextWithCurrency(String.valueOf(tot)));
                } else {
                    total.postValue(App.getInstance().getString(R.string.na));
                }
            }
        }
    }

    /**
     * If a payment exists but its method or status is null, that field keeps its earlier value
     * instead of falling back to the "not defined" text.
     */
    private void setPayment(Order data) {
        if (data != null && data.orderData != null && data.orderData.payment != null) {
            if (data.orderData.payment.method != null) {
                paymentType.setValue(data.orderData.payment.getMethodText());
            }
            if (data.orderData.payment.status != null) {
                paymentStatus.setValue(data.orderData.payment.getStatusText());
            }
        } else {
            paymentType.setValue(App.getInstance().getString(R.string.payment_method_not_defined));
            paymentStatus.setValue(App.getInstance().getString(R.string.payment_status_not_defined));
        }
    }

    /**
     * Flattens every cart into rows in cart order: first each product, then a notes row (flagged
     * true), then an others row. For example, a first cart with 2 products and notes, followed by
     * a cart with 1 product, gives 4 rows: product, product, notes, product.
     */
    private void setCart(Order data) {
        if (data != null) {
            ArrayList<CartItem> items = new ArrayList<>();

            if  (data.cartList != null && !data.cartList.isEmpty()) {
                List<Cart> carts = new ArrayList<>(data.cartList);
                if (!carts.isEmpty()) {
                    List<Product> products;
                    for (int i = 0; i < carts.size(); i++) {
                        Cart cart = carts.get(i);
                        // Assigned on every pass, so after the loop this.cart is the last cart in
                        // the list.
                        this.cart = cart;
                        if (cart.productList != null && !cart.productList.isEmpty()) {
                            products = new ArrayList<>(cart.productList);
                            if (!products.isEmpty()) {
                                for (int j = 0; j < products.size(); j++) {
                                    items.add(new CartItem(products.get(j)));
                                }
                            }
                        }
                        if (cart.notes != null && !TextUtils.isEmpty(cart.notes)) {
                            items.add(new CartItem(cart.notes, true));
                        }
                        if (cart.others != null && !TextUtils.isEmpty(cart.others)) {
                            items.add(new CartItem(cart.others));
                        }
                    }
                    // Only the last cart's total is shown, and it is the same total that
                    // setOrderData adds to the order total.
                    if (this.cart.total > 0) {
                        totalProducts.postValue(Utils.getPriceTextWithCurrency(String.valueOf(this.cart.total)));
                    } else {
                        totalProducts.setValue(App.getInstance().getString(R.string.na));
                    }
                    if (!items.isEmpty()) {
                        itemListEmpty.setValue(false);
                        itemList.setValue(items);
                    } else {
                        itemListEmpty.setValue(true);
                        itemList.setValue(null);
                    }
                } else {
                    itemListEmpty.setValue(true);
                    itemList.setValue(null);
                }
            } else {
                itemListEmpty.setValue(true);
                itemList.setValue(null);
            }
        }
    }

    /**
     * Each call builds a new repository and observer. Every response clears loading, any
     * non-null data replaces the shown order, and a message or error is shown as an alert. This
     * is called with the id given to the constructor.
     */
    public void itemRequest(int orderId) {

        // Set before the repository is built; it is cleared only inside the observer, once a
        // response arrives.
        loading.setValue(true);

        orderRepository = new OrderRepository(orderId);
        orderLiveData = orderRepository.onAuthRequest();
        orderLiveData.observeForever(resource -> {
            loading.setValue(false);
            if (resource != null) {
                // A response with null data leaves the order already on screen unchanged.
                if (resource.getData() != null) {
                    setItem(resource.getData());
                }
                // A response that has both a message and an error posts two alerts, the message
                // first.
                if (resource.getMessage() != null) {
                    showAlert.postValue(new Event<>(resource.getMessage()));
                }
                if (resource.getError() != null) {
                    showAlert.postValue(new Event<>(resource.getError()));
                }
            }
        });

    }

    /**
     * new_status must be non-null, because equals is called on it. If it matches the current
     * status, nothing is sent and loading is not changed.
     */
    public void orderUpdateStatusRequest(Integer new_status) {
        if (!new_status.equals(status.getValue())) {
            loading.setValue(true);
            orderStatusUpdateRepository = new OrderStatusUpdateRepository(id, new_status);
            orderStatusUpdateLiveData = orderStatusUpdateRepository.onAuthRequest();
            // Whatever the response holds, it clears loading and reloads the order with the same
            // id, so the status fields are refreshed from the server.
            orderStatusUpdateLiveData.observeForever(resource -> {
                loading.setValue(false);
                itemRequest(id);
            });
        }
    }

    //BINDING ADAPTER
    public MutableLiveData<Event<String>> getShowAlert() {
        return showAlert;
    }

    /**
     * Returns the same LiveData instance as the public itemList field.
     */
    public MutableLiveData<ArrayList<CartItem>> getItemList() {
        return itemList;
    }

    public void onClickOrderReadyStatus() {
        // Sends the ready status unless the order already has it.
        orderUpdateStatusRequest(CommonConstants.ORDER_STATUS_READY);
    }

    public void onClickOrderCancelledStatus() {
        // Sends the cancelled status unless the order already has it.
        orderUpdateStatusRequest(CommonConstants.ORDER_STATUS_CANCELLED);
    }

}
