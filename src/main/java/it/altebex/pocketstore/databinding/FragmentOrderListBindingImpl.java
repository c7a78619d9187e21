/*
 * Binds an OrderListViewModel to the order list: the view model's loading LiveData sets the
 * refreshing state of the swipe refresh layout. Setting the view model or a change to loading
 * marks mDirtyFlags and requests a rebind. executeBindings then re-reads loading and re-registers
 * its observer.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.R;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 full invalidation. The pull to
 * refresh spinner shows while the view model loads.
 */
public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 and 3 are found by id; slot 1, the swipe layout, is found by its layout tag, and
    // slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.list_item, 2);
    sViewsWithIds.put(R.id.list_empty, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, local id 0, for loading.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    ((View) bindings[0]).setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setViewModel((it.altebex.pocketstore.viewmodel.OrderListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.OrderListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value notification for id 0, the loading LiveData, marks the binding dirty.
    if (fieldId != BR._all || localFieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so bits set during the pass wait for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.OrderListViewModel viewModel = mViewModel;
    // 0x7 holds all three bits, so any pending change rebinds the refresh state.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = viewModel != null ? viewModel.loading : null;
      // With no view model the registration for id 0 is dropped, and refreshing becomes false
      // because null unboxes to false.
      updateLiveDataRegistration(0, loading);
      this.swipeRefresh.setRefreshing(safeUnbox(loading != null ? loading.getValue() : null));
    }
  }
}
