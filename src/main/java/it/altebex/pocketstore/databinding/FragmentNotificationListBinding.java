/*
 * Abstract holder for the notification list layout's views and its view model. Subclasses create
 * it from an inflated root and bind the view model's state into the views, while listItem is kept
 * for the screen to fill.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.viewmodel.NotificationListViewModel;

/**
 * Base type for R.layout.fragment_notification_list: the list, its empty state and the loading
 * overlay.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listItem;

  @Bindable
  protected NotificationListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);
}
