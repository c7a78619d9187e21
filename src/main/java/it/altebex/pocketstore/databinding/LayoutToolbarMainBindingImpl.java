/*
 * Binds a ToolbarViewModel to the main toolbar: background color, back and logout visibility, and
 * title each come from one LiveData, and the back and logout views forward clicks to the view
 * model. Each LiveData has its own local field id and dirty bit, so a change to one rebinds only
 * its views. Click listeners are attached only on full invalidation and read the current view
 * model at click time, so replacing the view model needs no new listeners.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.generated.callback.OnClickListener;

/**
 * Bits in mDirtyFlags: 0x1 toolbarViewModel.backgroundColor, 0x2 toolbarViewModel.showBack, 0x4
 * toolbarViewModel.showLogout, 0x8 toolbarViewModel.title, 0x10 toolbarViewModel, 0x20 full
 * invalidation.
 */
public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding implements OnClickListener.Listener {

  // views
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private final OnClickListener mCallback1;
  private final OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public LayoutToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 toolbar, 2 back view, 3 title, 4 logout view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private LayoutToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed fields: ids 0 to 3 are background color, show back, show logout and title.
    super(bindingComponent, root, 4
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    ((View) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 tell the shared click handler which view was clicked.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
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
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setToolbarViewModel(@Nullable it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications for ids 0 to 3 count; id n sets bit 1 << n, so a title change
    // (id 3) sets 0x8.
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
      // Taken and cleared under the lock, so a change made during the pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> backgroundColor = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showBack = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showLogout = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> title = null;
    if (toolbarViewModel != null) {
      backgroundColor = toolbarViewModel.backgroundColor;
      showBack = toolbarViewModel.showBack;
      showLogout = toolbarViewModel.showLogout;
      title = toolbarViewModel.title;
    }
    // Every mask is the field's own bit, the view model bit 0x10 and the full invalidation 0x20.
    if ((dirtyFlags & 0x31L) != 0) {
      updateLiveDataRegistration(0, backgroundColor);
      // A missing view model or a null color unboxes to 0, a fully transparent color.
      this.toolbar.setBackgroundColor(safeUnbox(backgroundColor != null ? backgroundColor.getValue() : null));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, showBack);
      // Both visibility flags unbox null to false.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibilityGone(this.mboundView2, safeUnbox(showBack != null ? showBack.getValue() : null));
    }
    // Example: a showLogout change sets 0x4; 0x4 & 0x34 is nonzero while the other three masks
    // give 0, so only the logout view is updated.
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, showLogout);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibilityGone(this.mboundView4, safeUnbox(showLogout != null ? showLogout.getValue() : null));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, title);
      // A null title, including the case with no view model, is passed through to the text adapter
      // as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title != null ? title.getValue() : null);
    }
    // Listeners depend on no data, so they are set only on full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
  }

  /**
   * sourceId 1 is the back view and 2 the logout view. A click while no view model is set does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    if (toolbarViewModel == null) {
      return;
    }
    if (sourceId == 1) {
      toolbarViewModel.onClickBack();
    } else if (sourceId == 2) {
      toolbarViewModel.onClickLogout();
    }
  }
}
