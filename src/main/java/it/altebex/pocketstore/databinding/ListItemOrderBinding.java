/*
 * Abstract binding for one order row that holds the row's view model in a bindable field and
 * returns it from getViewModel. Setting the view model is left to the subclass, because that
 * setter must also mark the views dirty and ask for a rebind.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.ItemOrderViewModel;

/**
 * Base type for R.layout.list_item_order, one row of the order list.
 */
public abstract class ListItemOrderBinding extends ViewDataBinding {

  @Bindable
  protected ItemOrderViewModel mViewModel;

  protected ListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemOrderViewModel viewModel);

  @Nullable
  public ItemOrderViewModel getViewModel() {
    return mViewModel;
  }
}
