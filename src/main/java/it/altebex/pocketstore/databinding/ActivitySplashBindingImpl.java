/*
 * Holds a SplashViewModel for the splash layout without writing anything to its views. Setting the
 * view model or invalidating only sets dirty bits and requests a rebind. executeBindings clears
 * those bits, and that is all a pass does.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;

/**
 * Bits in mDirtyFlags: 0x1 viewModel, 0x2 full invalidation. No view reads the view model.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  /**
   * The value -1 counts as pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has zero local fields, so nothing is observed and onFieldChange never marks a
    // bit.
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((it.altebex.pocketstore.viewmodel.SplashViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.SplashViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property hear of the change even though no view uses it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings turns false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
