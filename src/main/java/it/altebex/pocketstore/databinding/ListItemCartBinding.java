package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.viewmodel.ItemCartViewModel;

/**
 * Base type for R.layout.list_item_cart, one row of an order's cart: shop header, product (with
 * the components of a composed product in listProductComposed), notes or others.
 */
public abstract class ListItemCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listProductComposed;

  @Bindable
  protected ItemCartViewModel mViewModel;

  protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listProductComposed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listProductComposed = listProductComposed;
  }

  public abstract void setViewModel(@Nullable ItemCartViewModel viewModel);

  @Nullable
  public ItemCartViewModel getViewModel() {
    return mViewModel;
  }
}
