/*
 * Binds an ItemNotificationViewModel to one notification row: background color on the root layout,
 * and date, title and shop name on three text views. Each of the four LiveData has its own local
 * field id and dirty bit, so a change to one rewrites only its view. Setting the view model or a
 * full invalidation rewrites all four. executeBindings takes the pending bits under the lock and
 * re-registers each LiveData observer it touches.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.background, 0x2 viewModel.date, 0x4 viewModel.title, 0x8
 * viewModel.shopName, 0x10 viewModel, 0x20 full invalidation.
 */
public class ListItemNotificationBindingImpl extends ListItemNotificationBinding {

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ListItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, all found by tag: 0 the root layout, 1 date, 2 title, 3 shop name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ListItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed fields: ids 0 to 3 are background, date, title and shop name.
    super(bindingComponent, root, 4);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.viewModel == variableId) {
      setViewModel((it.altebex.pocketstore.viewmodel.ItemNotificationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.ItemNotificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules the pass in which the new view model's values are read.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications for ids 0 to 3 count; id n sets bit 1 << n.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Clearing under the lock keeps a change made during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.ItemNotificationViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> background = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> date = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> title = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> shopName = null;
    // Without a view model all four stay null, so the texts get null and the background value
    // unboxes to 0.
    if (viewModel != null) {
      background = viewModel.background;
      date = viewModel.date;
      title = viewModel.title;
      shopName = viewModel.shopName;
    }
    // Every mask is the field's own bit, the view model bit 0x10 and the full invalidation 0x20.
    if ((dirtyFlags & 0x31L) != 0) {
      updateLiveDataRegistration(0, background);
      // The color comes from an Integer LiveData and is unboxed before it reaches the background
      // adapter.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setBackground(this.mboundView0, safeUnbox(background != null ? background.getValue() : null));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, date);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date != null ? date.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title != null ? title.getValue() : null);
    }
    // Example: a shop name change sets 0x8, and 0x8 & 0x38 is the only nonzero mask, so only slot
    // 3 is rewritten.
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, shopName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopName != null ? shopName.getValue() : null);
    }
  }
}
