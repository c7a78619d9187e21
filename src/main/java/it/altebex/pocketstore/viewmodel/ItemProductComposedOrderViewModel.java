/*
 * Holds display values for one component of a composed product: the detail itself, its name, and
 * its quantity text. Quantity text is set only when the quantity is positive.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.data.model.ProductComposedDetail;

public class ItemProductComposedOrderViewModel extends ViewModel {


    // Binding variables
    public final MutableLiveData<String> image = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * Starts explicitly null, so a component without a positive quantity shows no quantity text.
     */
    public final MutableLiveData<String> quantity = new MutableLiveData<>(null);


    // Item
    public final MutableLiveData<ProductComposedDetail> item = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public ItemProductComposedOrderViewModel(ProductComposedDetail item) {
        setItem(item);
    }
    // End ItemProductComposedOrderViewModel()

    // --------------------------------------------------------------------
    // SETTER
    // --------------------------------------------------------------------
    /**
     * Set product composed item
     * @param item ProductComposedDetail object
     */

    public void setItem (ProductComposedDetail item) {
        this.item.setValue(item);
        name.setValue(item.name);
        // Set quantity
        if(item.quantity != null && item.quantity > 0) {
            // A quantity of 0, a negative one or null skips this, keeping the null set at
            // construction.
            quantity.setValue(item.getQuantityText());
        }
    }
    // End setItem()




}
