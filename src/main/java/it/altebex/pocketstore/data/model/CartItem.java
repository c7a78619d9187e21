package it.altebex.pocketstore.data.model;

/**
 * One row of the cart list: a product, the notes or the others text of a cart.
 */
public class CartItem {

    public boolean isHeader;
    public Shop shop;
    public Product product;
    public String notes;
    public String others;

    public CartItem(Product product) {
        this.product = product;
    }

    public CartItem(String notes, boolean isNotes) {
        if (isNotes) {
            this.notes = notes;
        } else {
            this.others = notes;
        }
    }

    public CartItem(String others) {
        this.others = others;
    }

}
