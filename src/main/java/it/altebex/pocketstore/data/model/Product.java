package it.altebex.pocketstore.data.model;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.common.Utils;
import it.altebex.pocketstore.utils.constant.CommonConstants;

/**
 * A product in a cart. Its type is CommonConstants.PRODUCT_TYPE_UNIT for pieces, else the unit
 * of measure its quantity is given in.
 */
public class Product {

    public String image;
    public String name;
    public String type;
    public Integer quantity;
    public Double price;
    public ProductComposed productComposed;

    public String getPrice() {
        return price != null ? Utils.getPriceTextWithCurrency(String.valueOf(price)) : null;
    }

    public String getQuantityText() {
        return quantityText(quantity, type);
    }

    static String quantityText(Integer quantity, String type) {
        if (type == null || CommonConstants.PRODUCT_TYPE_UNIT.equals(type)) {
            return App.getInstance().getString(R.string.quantity_unit, quantity);
        }
        return App.getInstance().getString(R.string.quantity_measure, quantity, type);
    }

}
