/*
 * Builds the factory that creates an order view model for one order id.
 */
package it.altebex.pocketstore.viewmodel.order;

public class OrderInjection {

    public static OrderViewModelFactory provideViewModelFactory(Integer id) {
        return new OrderViewModelFactory(id);
    }

}
