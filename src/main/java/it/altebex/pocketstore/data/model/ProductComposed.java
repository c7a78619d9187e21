package it.altebex.pocketstore.data.model;

import java.util.List;

/**
 * The components chosen for a composed product.
 */
public class ProductComposed {

    public List<ProductComposedDetail> products;

}
