package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.data.model.CartItem;
import it.altebex.pocketstore.data.model.Product;
import it.altebex.pocketstore.data.model.ProductComposedDetail;
import it.altebex.pocketstore.data.model.Shop;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;

/**
 * Row model for one cart entry. A header entry fills the shop fields; any other entry fills at
 * most one of product, notes or others.
 */
public class ItemCartViewModel extends ViewModel implements BindingAdapterCommon {


    // Binding
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> image = new MutableLiveData<>();
    public final MutableLiveData<String> address = new MutableLiveData<>();
    public final MutableLiveData<String> price = new MutableLiveData<>();
    public final MutableLiveData<String> quantity = new MutableLiveData<>();
    public final MutableLiveData<String> others = new MutableLiveData<>();
    public final MutableLiveData<String> notes = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<ProductComposedDetail>> itemList = new MutableLiveData<>();

    // ITEM (SHOP)
    public final MutableLiveData<Shop> shop = new MutableLiveData<>();
    // ITEM CLICK
    public final MutableLiveData<Shop> onItem = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public ItemCartViewModel(CartItem item) {
        setItem(item);
    }
    // End ItemCartViewModel()

    // --------------------------------------------------------------------
    // ITEM SET
    // --------------------------------------------------------------------
    /**
     * Set cart item
     * @param item - Cart item object
     */

    public void setItem (CartItem item) {

        // Header rows take the shop path only; their product, notes and others are ignored.
        if(item.isHeader) {
            setShop(item.shop);
        } else {
            // Checked in this order, so an entry with a product never shows its notes or others.
            // An entry with none of the three leaves every field unset.
            if(item.product != null) {
                setProduct(item.product);
            } else if(item.notes != null) {
                setProductNotes(item.notes);
            } else if(item.others != null) {
                setProductOther(item.others);
            }
        }


    }
    // End setItem()

    /**
     * Set cart item header
     * @param shop Shop object
     */

    private void setShop (Shop shop) {

        // A null shop leaves every field unset. A non-null shop must have a non-null location.
        if (shop != null) {
            this.shop.setValue(shop);
            image.setValue(shop.getImage());
            name.setValue(shop.getName());
            address.setValue(shop.location.getAddress());
        }
    }
    // End setShop()

    /**
     * Set product data
     * @param product Product object
     */

    private void setProduct (Product product) {
        image.setValue(product.image);
        name.setValue(product.name);
        price.setValue(product.getPrice());
        // Set quantity
        if(product.quantity != null && product.quantity > 0) {
            // Quantity stays null when it is null, zero or negative.
            quantity.setValue(product.getQuantityText());
        }
        // Product composed items
        if(product.productComposed != null &&
                product.productComposed.products != null &&
                !product.productComposed.products.isEmpty()) {
            // Works on a copy, so filtering never changes the product's own list.
            ArrayList<ProductComposedDetail> items = new ArrayList<>(product.productComposed.products);
            ArrayList<ProductComposedDetail> list = new ArrayList<>();
            for(int i=0; i<items.size(); i++) {
                ProductComposedDetail item = items.get(i);
                // Only components with a positive quantity are kept. For example, quantities 2, 0
                // and null give a one-item list. If none qualify, itemList holds an empty list,
                // not null.
                if(item.quantity != null && item.quantity > 0) {
                    list.add(item);
                }
            }
            itemList.setValue(list);
        }
    }
    // End setProduct()

    /**
     * SEt product notes text
     * @param notes Text
     */

    private void setProductNotes (String notes) {
        this.notes.setValue(notes);
    }
    // End setProductNotes()

    /**
     * SEt product other text
     * @param others Text
     */

    private void setProductOther (String others) {
        this.others.setValue(others);
    }
    // End setProductOther()

    // --------------------------------------------------------------------
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Get all product composed items
     * @return ItemList
     */

    public MutableLiveData<ArrayList<ProductComposedDetail>> getItemList() {
        return this.itemList;
    }
    // End getItemList()

    /**
     * Return MutablieLiveData corresponding to current Shop objct
     * @return Shop object
     */

    public MutableLiveData<Shop> getItem() {
         // Returns the click stream, not the shop itself. It only holds a value after onClickShop.
         return this.onItem;
    }
    // End getItem()


    // --------------------------------------------------------------------
    // BINDING CLICK
    // --------------------------------------------------------------------
    /**
     * On Item click
     */
    public void onClickShop () {
        // Emits the current shop, which is null for non-header rows.
        this.onItem.setValue(shop.getValue());
    }
    // End onClickShop()


}
