/*
 * Declares the typed binding for the activity_main layout. It exposes the coordinator, frame, two
 * text views and the included toolbar binding as final fields, and holds the two bindable view
 * models behind abstract setters that a concrete subclass supplies. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_main. The
 * shorter overloads fill in DataBindingUtil's default component. Views are assigned once in the
 * constructor, so whoever maps the layout must supply them.
 */
package it.altebex.pocketstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.viewmodel.MainViewModel;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

/**
 * Subclasses implement both setters; the getters here only return the last value a setter stored,
 * or null before any call.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView orders;

  /**
   * The included toolbar layout is held as its own binding, not as a plain view, so its variables
   * are set through that binding.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarLayout;

  /**
   * Written only by the subclass setter; getToolbarViewModel reads it without side effects.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots for observed fields. The view
   * arguments are stored as given, with no null checks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout frame, TextView notifications, TextView orders,
      LayoutToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.frame = frame;
    this.notifications = notifications;
    this.orders = orders;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for activity_main, and the cast
    // relies on that mapping.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
