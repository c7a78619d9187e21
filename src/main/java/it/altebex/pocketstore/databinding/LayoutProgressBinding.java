package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for R.layout.layout_progress, the overlay that the screens include while loading.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {

  @Bindable
  protected boolean mLoading;

  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(boolean loading);
}
