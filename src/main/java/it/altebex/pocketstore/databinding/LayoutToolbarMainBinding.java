/*
 * Abstract holder for the main toolbar layout and its ToolbarViewModel. Subclasses bind the view
 * model's LiveData into the toolbar and its child views.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

/**
 * Base type for the views of R.layout.layout_toolbar_main, which the screens include.
 */
public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
  /**
   * The toolbar whose background color the subclass binds.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
