/*
 * Abstract holder for the order list layout's views and its view model. Subclasses bind the view
 * model into the views, while the screen uses listItem and listEmpty directly.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.altebex.pocketstore.viewmodel.OrderListViewModel;

/**
 * Base type for the views of R.layout.fragment_order_list, the order list screen.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * listEmpty and listItem are found by id only; no binding pass here writes to them.
   */
  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RecyclerView listItem;

  /**
   * The only view whose state the subclass binds, taken from the view model's loading flag.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected OrderListViewModel mViewModel;

  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listEmpty, RecyclerView listItem, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmpty = listEmpty;
    this.listItem = listItem;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);
}
