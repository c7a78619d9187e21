/*
 * Concrete binding for activity_main that records pending work as bits in mDirtyFlags and applies
 * it in executeBindings. Setting either view model, or a change in an observed LiveData, ORs a bit
 * into the mask under the object lock. executeBindings takes and clears the mask, rereads only the
 * values whose bits are set, and pushes them into the text views and the included toolbar binding.
 * Two click callbacks, ids 1 and 2, route taps on orders and notifications back to whatever
 * MainViewModel is current at click time. The constructor maps the views and then calls
 * invalidateAll, so the first pass sets everything.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

  /**
   * Describes the include of layout_toolbar_main inside the view at index 1, whose binding is
   * stored at index 4 of the bindings array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Puts the view with id frame into slot 5 even though no expression binds it, so it can be
   * exposed as a field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 6 is the size of the bindings array, matching the 6 passed to mapBindings in the
    // constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_toolbar_main"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar_main});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frame, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  /**
   * Bits: 0x1 toolbarLayout, 0x2 notificationsSelected, 0x4 ordersSelected, 0x8 toolbarViewModel,
   * 0x10 viewModel, 0x20 full rebind. The initial -1 is replaced by 0x20 when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 6-slot array using sIncludes and sViewsWithIds;
    // the private constructor then picks views from it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed-field slots: 0 for the toolbar binding, 1 and 2 for the LiveData fields
    // registered in executeBindings and dispatched in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (it.altebex.pocketstore.databinding.LayoutToolbarMainBinding) bindings[4]
      );
    // The tags used to locate these views are cleared once the views are mapped.
    this.coordinator.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.notifications.setTag(null);
    this.orders.setTag(null);
    // Registers the included toolbar binding as contained in this one.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // listeners
    mCallback1 = new it.altebex.pocketstore.generated.callback.OnClickListener(this, 1);
    mCallback2 = new it.altebex.pocketstore.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty, so the first executeBindings attaches the listeners and sets every
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 instead of OR-ing it is enough, because every mask tested in
        // executeBindings (0x28, 0x36, 0x32, 0x34, 0x20) contains 0x20.
        mDirtyFlags = 0x20L;
    }
    // The toolbar binding keeps its own flags, so it is invalidated separately.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit here, or pending work in the included toolbar binding, means a rebind is
        // due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The same ids are passed to notifyPropertyChanged below. Any other id returns false and
    // changes nothing.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((it.altebex.pocketstore.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
    // The field is written before the flag is set, so the next executeBindings reads the new
    // value.
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
        // 0x8 makes the 0x28 branches in executeBindings pass the new toolbar view model on.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in both masks 0x32 and 0x34, so a new MainViewModel causes both LiveData fields
        // to be reread and re-observed.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so the toolbar binding's LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number: 0 for the toolbar binding, and 1 or 2 as given to
    // updateLiveDataRegistration. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((it.altebex.pocketstore.databinding.LayoutToolbarMainBinding) object, fieldId);
      case 1 :
        return onChangeViewModelNotificationsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelOrdersSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(it.altebex.pocketstore.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
    // Only a change reported as BR._all marks the binding dirty; a true result makes
    // ViewDataBinding request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationsSelected, int fieldId) {
    // Sets 0x2, which the 0x32 branches test, so the notifications selection is redrawn on the
    // next pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrdersSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrdersSelected, int fieldId) {
    // Sets 0x4, which the 0x34 branches test, so the orders selection is redrawn on the next pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a flag set by a concurrent setter after
    // this point triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelNotificationsSelectedJavaLangObjectNull = null;
    java.lang.Boolean viewModelOrdersSelectedJavaLangObjectNull = null;
    it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationsSelected = null;
    it.altebex.pocketstore.viewmodel.MainViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrdersSelected = null;
    // These false defaults remain only when a branch is skipped, and each value is used only under
    // the same mask that assigns it.
    java.lang.Boolean viewModelNotificationsSelectedGetValue = false;
    java.lang.Boolean viewModelOrdersSelectedGetValue = false;

    // 0x28 matches a full rebind or a new toolbar view model.
    if ((dirtyFlags & 0x28L) != 0) {
      // read toolbarViewModel
      toolbarViewModel = mToolbarViewModel;
    }
    if ((dirtyFlags & 0x36L) != 0) {


      // 0x32 matches a full rebind, a new MainViewModel or a change in notificationsSelected.
      // Example: after only setViewModel, dirtyFlags is 0x10, so both 0x32 and 0x34 match and both
      // fields are reread.
      if ((dirtyFlags & 0x32L) != 0) {
        // read viewModel.notificationsSelected
        viewModelNotificationsSelected = null;
        if (viewModel != null) {
          // read viewModel.notificationsSelected
          viewModelNotificationsSelected = viewModel.notificationsSelected;
        }
        // Points slot 1 at the current LiveData, or at nothing when it is null, so the LiveData of
        // a replaced view model no longer marks this binding dirty.
        updateLiveDataRegistration(1, viewModelNotificationsSelected);


        if (viewModelNotificationsSelected != null) {
          // read viewModel.notificationsSelected.getValue()
          viewModelNotificationsSelectedJavaLangObjectNull = viewModelNotificationsSelected.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationsSelected.getValue())
        viewModelNotificationsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsSelectedJavaLangObjectNull);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        // read viewModel.ordersSelected
        viewModelOrdersSelected = null;
        if (viewModel != null) {
          // read viewModel.ordersSelected
          viewModelOrdersSelected = viewModel.ordersSelected;
        }
        // Same re-registration for slot 2, the ordersSelected LiveData.
        updateLiveDataRegistration(2, viewModelOrdersSelected);


        if (viewModelOrdersSelected != null) {
          // read viewModel.ordersSelected.getValue()
          viewModelOrdersSelectedJavaLangObjectNull = viewModelOrdersSelected.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ordersSelected.getValue())
        viewModelOrdersSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrdersSelectedJavaLangObjectNull);
      }
    }
    // Listeners are attached only on a full rebind. The callbacks read mViewModel at click time,
    // so swapping the view model needs no new listener.
    if ((dirtyFlags & 0x20L) != 0) {

      // notifications gets callback 2 and orders gets callback 1, matching the cases in
      // _internalCallbackOnClick.
      this.notifications.setOnClickListener(mCallback2);
      this.orders.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setButtonSelected(this.notifications, viewModelNotificationsSelectedGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setButtonSelected(this.orders, viewModelOrdersSelectedGetValue);
    }
    // The toolbar view model is handed to the included binding, which applies it in
    // executeBindingsOn below.
    if ((dirtyFlags & 0x28L) != 0) {

      this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
    }
    // Runs the toolbar binding's pending work in the same pass, after its view model has been set.
    executeBindingsOn(toolbarLayout);
  }
  // callbacks
  private final OnClickListener mCallback2;
  private final OnClickListener mCallback1;
  /**
   * mViewModel is copied to a local once, so the null check and the call use the same object. A
   * null view model makes the click do nothing, and an unknown sourceId is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    it.altebex.pocketstore.viewmodel.MainViewModel viewModel = mViewModel;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickOrders();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickNotifications();
        }
        break;
      }
    }
  }
}
