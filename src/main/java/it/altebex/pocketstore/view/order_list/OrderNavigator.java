/*
 * Declares the callback a screen uses to close and go back.
 */
package it.altebex.pocketstore.view.order_list;

public interface OrderNavigator {
    void onBack();
}
