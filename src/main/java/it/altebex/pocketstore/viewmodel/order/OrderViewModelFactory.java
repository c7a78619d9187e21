/*
 * Creates an OrderViewModel for the id it was given and rejects every other requested class.
 */
package it.altebex.pocketstore.viewmodel.order;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class OrderViewModelFactory implements ViewModelProvider.Factory {

    private Integer id;

    /**
     * id is unboxed when the view model is built, so a null id fails at create time.
     */
    public OrderViewModelFactory(Integer id) {
        this.id = id;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of OrderViewModel, such as ViewModel itself;
        // anything else throws.
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(id);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
