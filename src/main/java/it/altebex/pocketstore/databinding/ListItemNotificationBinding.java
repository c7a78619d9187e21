/*
 * Abstract holder for one notification row and its ItemNotificationViewModel. It keeps no view
 * fields, so the subclass finds and binds the row's views itself.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.ItemNotificationViewModel;

/**
 * Base type for R.layout.list_item_notification, one row of the notification list.
 */
public abstract class ListItemNotificationBinding extends ViewDataBinding {

  @Bindable
  protected ItemNotificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData the subclass tracks.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemNotificationViewModel viewModel);
}
