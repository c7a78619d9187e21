/*
 * Declares the typed binding for the activity_order layout. It exposes the customer, date,
 * cost-row, status, empty-text and list views, plus two included bindings (progress and toolbar),
 * as final fields. It holds a toolbar view model and an order view model, and leaves their setters
 * abstract while the getters return whatever a subclass stored. The static inflate and bind
 * overloads resolve to ViewDataBinding's inflateInternal or bind with R.layout.activity_order, the
 * shorter ones supplying DataBindingUtil's default component.
 */
package it.altebex.pocketstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.viewmodel.order.OrderViewModel;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

/**
 * A concrete subclass supplies both setters and the view arguments passed to the constructor.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final RelativeLayout extraCosts;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout orderStatus;

  /**
   * The included progress layout is held as its binding, not as a view, so its contents are
   * reached through that binding.
   */
  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final RelativeLayout shippingTax;

  /**
   * Same toolbar binding type as the main activity's binding, so both screens can share one
   * ToolbarViewModel type.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarLayout;

  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final RelativeLayout totalProducts;

  /**
   * Written only by the subclass setter; getToolbarViewModel returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Several parameters share a type (TextView, RelativeLayout), so arguments in the wrong order
   * still compile. Their order must match the assignments below.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerAddress, TextView customerName, TextView datetime,
      RelativeLayout extraCosts, TextView listEmpty, RecyclerView listItem,
      LinearLayout orderStatus, LayoutProgressBinding progressLayout,
      RelativeLayout shippingTax, LayoutToolbarMainBinding toolbarLayout, RelativeLayout total,
      RelativeLayout totalProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.datetime = datetime;
    this.extraCosts = extraCosts;
    this.listEmpty = listEmpty;
    this.listItem = listItem;
    this.orderStatus = orderStatus;
    this.progressLayout = progressLayout;
    this.shippingTax = shippingTax;
    this.toolbarLayout = toolbarLayout;
    this.total = total;
    this.totalProducts = totalProducts;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let the caller choose the component; the others pass the default
    // one.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    // bind does not inflate: the view must already be the root of an inflated activity_order
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding class registered for
    // R.layout.activity_order.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
