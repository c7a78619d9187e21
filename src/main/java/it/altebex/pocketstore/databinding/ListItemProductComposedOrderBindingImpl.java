/*
 * Binds one component row of a composed product: the view model's name and quantity LiveData fill
 * two TextViews. setViewModel sets bit 0x4, invalidateAll sets 0x8, and onFieldChange sets bit 0
 * or 1 when a LiveData emits. executeBindings takes and clears the bits under the lock and
 * refreshes each text view whose mask they hit. The root view is mapped and its tag cleared, but
 * it is not kept in a field.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.name, 0x2 viewModel.quantity, 0x4 viewModel, 0x8 full
 * invalidation.
 */
public class ListItemProductComposedOrderBindingImpl extends ListItemProductComposedOrderBinding {

  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits are set until the constructor's invalidateAll replaces this value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ListItemProductComposedOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three tagged views: the root at index 0 and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ListItemProductComposedOrderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two LiveData slots: 0 for name and 1 for quantity.
    super(bindingComponent, root, 2);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x8 so that the first pass fills both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 is already in both masks.
        mDirtyFlags = 0x8L;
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
      setViewModel((it.altebex.pocketstore.viewmodel.ItemProductComposedOrderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.ItemProductComposedOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both masks, so a new view model refreshes both views and moves both
        // registrations.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1 exist. For example, quantity on slot 1 sets 0x2, which the 0xe mask
    // catches.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the snapshot keeps bits set during binding for the next pass.
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.ItemProductComposedOrderViewModel viewModel = mViewModel;
    // With no view model both LiveData stay null and both texts become null.
    androidx.lifecycle.MutableLiveData<java.lang.String> name = viewModel != null ? viewModel.name : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> quantity = viewModel != null ? viewModel.quantity : null;
    // Every mask is the field's own bit, the view model bit 0x4 and the full invalidation 0x8.
    if ((dirtyFlags & 0xdL) != 0) {
      // Re-points slot 0 at the current name LiveData, or drops it when that is null.
      updateLiveDataRegistration(0, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name != null ? name.getValue() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateLiveDataRegistration(1, quantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantity != null ? quantity.getValue() : null);
    }
  }
}
