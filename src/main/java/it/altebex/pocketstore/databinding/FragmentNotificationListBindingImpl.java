/*
 * Binds a NotificationListViewModel to the notification list: its listEmpty LiveData drives the
 * empty text and its loading LiveData drives an included progress binding. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits
 * and updates just the views they name. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are forwarded to the included binding.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.R;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.listEmpty, 0x2 viewModel.loading, 0x4 viewModel, 0x8 full
 * invalidation.
 */
public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0 (the root) includes layout_progress, whose binding lands at slot 2 of the mapped
    // array; the list is found by id at slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_progress"},
        new int[] {2},
        new int[] {R.layout.layout_progress});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.list_item, 3);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final LayoutProgressBinding mboundView2;

  private long mDirtyFlags = -1L;

  public FragmentNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: local id 0 is listEmpty and 1 is loading.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LayoutProgressBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending also counts the included binding, since its own bits are kept separately.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return mboundView2.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.viewModel == variableId) {
      setViewModel((it.altebex.pocketstore.viewmodel.NotificationListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.NotificationListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications for local ids 0 and 1 count; a change to listEmpty (id 0)
    // sets 0x1 and a change to loading (id 1) sets 0x2.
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
      // Taking and clearing the bits under the lock leaves changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.NotificationListViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> listEmpty = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
    if (viewModel != null) {
      listEmpty = viewModel.listEmpty;
      loading = viewModel.loading;
    }
    // 0xd is listEmpty, view model and full invalidation; 0xe is loading, view model and full
    // invalidation. For example, a loading change alone gives 0x2, which skips the first block and
    // runs the second.
    if ((dirtyFlags & 0xdL) != 0) {
      updateLiveDataRegistration(0, listEmpty);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView1, listEmpty != null ? listEmpty.getValue() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateLiveDataRegistration(1, loading);
      // A missing view model or a null value unboxes to false.
      this.mboundView2.setLoading(safeUnbox(loading != null ? loading.getValue() : null));
    }
    // Runs the included binding's pass now, so the new loading value reaches its view at once.
    executeBindingsOn(mboundView2);
  }
}
