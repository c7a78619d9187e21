/*
 * One component of a composed product. Its quantity text follows Product's rule for unit types.
 */
package it.altebex.pocketstore.data.model;

public class ProductComposedDetail {

    public String name;
    public String type;
    public Integer quantity;

    public String getQuantityText() {
        return Product.quantityText(quantity, type);
    }

}
