/*
 * Declares the callback that opens one order's detail screen by its id.
 */
package it.altebex.pocketstore.view.order_list;

public interface OrderListNavigator {

    void onDetail(int orderId);

}
