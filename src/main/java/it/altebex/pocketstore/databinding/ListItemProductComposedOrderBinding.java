/*
 * Abstract binding for one component row of a composed product, holding its view model in a
 * bindable field. The subclass implements the setter so that it can mark the views dirty and
 * request a rebind; no getter is declared here.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.ItemProductComposedOrderViewModel;

/**
 * Base type for R.layout.list_item_product_composed_order, one component of a composed product.
 */
public abstract class ListItemProductComposedOrderBinding extends ViewDataBinding {

  @Bindable
  protected ItemProductComposedOrderViewModel mViewModel;

  protected ListItemProductComposedOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemProductComposedOrderViewModel viewModel);
}
