/*
 * Binds a single loading flag to the visibility of the progress layout's root frame. The flag is a
 * plain field rather than LiveData, so it changes only through setLoading, which sets bit 0x1 and
 * requests a rebind. executeBindings then hands the flag to the visibility adapter.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;

/**
 * Bits in mDirtyFlags: 0x1 loading, 0x2 full invalidation. The root is shown only while loading.
 */
public class LayoutProgressBindingImpl extends LayoutProgressBinding {

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Only the root is mapped, at slot 0; there are no observed fields.
    this.mboundView0 = (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.loading == variableId) {
      // The variable must be a non-null Boolean, since it is unboxed for setLoading.
      setLoading((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers a loading change and full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibilityGone(this.mboundView0, mLoading);
    }
  }
}
