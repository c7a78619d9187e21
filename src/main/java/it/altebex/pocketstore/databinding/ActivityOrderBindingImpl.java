/*
 * Binds an order screen's layout to an OrderViewModel and a ToolbarViewModel. It pushes each
 * LiveData value into a text view, a visibility or an included layout, and routes two status
 * clicks back to the view model. Setters and change handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. Bit 18 marks a new view model and bit 19 a full invalidate, so either one
 * refreshes every view that depends on the view model. The toolbar and progress includes share
 * this binding's lifecycle owner, invalidation and pending checks, and they run their own bindings
 * at the end of each pass.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.R;

/**
 * Implements the click Listener, so both listeners built in the constructor arrive at
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding implements it.altebex.pocketstore.generated.callback.OnClickListener.Listener {

    /**
     * Places the two included layouts inside the view at binding slot 1 and assigns them slots 17
     * and 18, which the constructor later casts to the toolbar binding and the progress binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives plain view ids their slots, so mapBindings can find views that take no binding
     * expression but are still exposed as fields of the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots split as follows: 0 to 16 are views with binding expressions, 17 and 18 are
        // the includes, and 19 to 23 are the id-only views listed below; this count must match the
        // one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main", "layout_progress"},
            new int[] {17, 18},
            new int[] {it.altebex.pocketstore.R.layout.layout_toolbar_main,
                it.altebex.pocketstore.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_products, 19);
        sViewsWithIds.put(R.id.extra_costs, 20);
        sViewsWithIds.put(R.id.shipping_tax, 21);
        sViewsWithIds.put(R.id.total, 22);
        sViewsWithIds.put(R.id.order_status, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The slot-1 RelativeLayout named in setIncludes; both included layouts sit inside it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Views 10, 11 and 12 receive extraCosts, shippingTax and total. Views 2, 3, 4, 6 and 9 below
     * receive paymentType, paymentStatus, orderNumber, currentStatus and totalProducts.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the order status text; its visibility also follows that status, and a click on it
     * calls onClickOrderReadyStatus through mCallback3.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Gets no text from the view model; only its visibility follows the order status, and a click
     * on it calls onClickOrderCancelledStatus through mCallback4.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are created once in the constructor and reattached only on a full invalidate,
     * so the same objects serve the binding for its whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Finds every view in a single pass over the tree with mapBindings, using the slot plan in
     * sIncludes and sViewsWithIds, then hands the filled array to the private constructor.
     */
    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot numbers in the static tables; a slot holding another view type
     * would throw ClassCastException here.
     */
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, one for each localFieldId from 0 to 16 that
        // onFieldChange handles. The remaining arguments are the views the base class keeps as
        // fields, including the two include bindings from slots 17 and 18.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (it.altebex.pocketstore.databinding.LayoutProgressBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (it.altebex.pocketstore.databinding.LayoutToolbarMainBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Clears the tag each view carried in the layout, since mapBindings has already used it to
        // put the view in its slot.
        this.customerAddress.setTag(null);
        this.customerName.setTag(null);
        this.datetime.setTag(null);
        this.listEmpty.setTag(null);
        this.listItem.setTag(null);
        // Slot 0 is the root CoordinatorLayout, the same view passed in as root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the parent of each include, so a rebind requested by an include is
        // carried out by this binding's pass.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new it.altebex.pocketstore.generated.callback.OnClickListener(this, 2);
        mCallback3 = new it.altebex.pocketstore.generated.callback.OnClickListener(this, 1);
        // Starts the first pass. It replaces the all-ones starting value of mDirtyFlags with bit
        // 19 alone and schedules executeBindings, which then fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this layout and both includes; the includes must already exist,
     * since it calls into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask in executeBindings contains bit 19,
                // so this one bit already selects every update and any other pending bit adds
                // nothing.
                mDirtyFlags = 0x80000L;
        }
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs, not during this call.
        requestRebind();
    }

    /**
     * Returns true while this binding or either include still has changes not applied. The own
     * flags are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Any other id returns false, telling the caller this layout declares
     * no such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((it.altebex.pocketstore.viewmodel.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the toolbar model and sets bit 17. Only the 0xa0000 mask in executeBindings tests
     * that bit, so this change reaches nothing but the toolbar include.
     */
    @Override
    public void setToolbarViewModel(@Nullable it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners on this binding that the variable changed before the pass is queued.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 18, which every view-model mask contains, so every LiveData field is reread,
     * re-registered against the new object and pushed to its view. Passing null unregisters those
     * observers and sets the texts to null and loading to false.
     */
    @Override
    public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData here is observed through this owner, so the same owner is handed to both includes
     * and their observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observed object in slot localFieldId changes. Ids 0 to 16 are the ids that
     * executeBindings passes to updateLiveDataRegistration, while ids 6 and 15 carry the include
     * bindings. Returning true means a bit was set and a rebind is wanted; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((it.altebex.pocketstore.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShippingTax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelExtraCosts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketstore.data.model.CartItem>>) object, fieldId);
            case 11 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalProducts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDatetime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeProgressLayout((it.altebex.pocketstore.databinding.LayoutProgressBinding) object, fieldId);
            case 16 :
                return onChangeViewModelOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for BR._all, the field id a LiveData change
     * arrives with. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelCustomerAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the progress include's loading value.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the visibility of listEmpty.
     */
    private boolean onChangeViewModelItemListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in none of the masks in executeBindings. It only keeps hasPendingBindings true
     * until the next pass zeroes the flags.
     */
    private boolean onChangeToolbarLayout(it.altebex.pocketstore.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTax(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraCosts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraCosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the visibility of listItem. Only a new value set on the LiveData raises
     * it; changing the same ArrayList in place does not.
     */
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketstore.data.model.CartItem>> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProducts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatetime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatetime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 0x40, bit 0x8000 selects no view update here. The include applies its own change
     * when executeBindingsOn runs.
     */
    private boolean onChangeProgressLayout(it.altebex.pocketstore.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is tested through the 0xd0000 mask and drives the status text and the visibility
     * of both status views.
     */
    private boolean onChangeViewModelOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a pass is due. It copies and clears the flags, reads only the LiveData whose own
     * bit or bits 18 and 19 are set, then writes only the views that match.
     */
    @Override
    protected void executeBindings() {
        // The locals start at null or false, so a pass with no view model writes null texts and a
        // false loading flag.
        long dirtyFlags = 0;
        java.lang.String viewModelCustomerAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerAddress = null;
        java.lang.String viewModelPaymentStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentStatus = null;
        java.lang.String viewModelCurrentStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentStatus = null;
        java.lang.String viewModelCustomerNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelItemListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemListEmpty = null;
        java.lang.String viewModelShippingTaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingTax = null;
        java.lang.String viewModelExtraCostsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtraCosts = null;
        java.lang.String viewModelPaymentTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentType = null;
        java.util.ArrayList<it.altebex.pocketstore.data.model.CartItem> viewModelItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketstore.data.model.CartItem>> viewModelItemList = null;
        it.altebex.pocketstore.viewmodel.order.OrderViewModel viewModel = null;
        java.lang.String viewModelTotalGetValue = null;
        it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel toolbarViewModel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelTotalProductsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalProducts = null;
        java.lang.String viewModelDatetimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatetime = null;
        java.lang.String viewModelOrderStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderStatus = null;

        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter called mid-pass cannot mix two view models in
        // one pass.
        toolbarViewModel1 = mToolbarViewModel;
        viewModel = mViewModel;

        // 0xd7fbf holds every bit except 6, 15 and 17. When only an include or the toolbar model
        // changed, no LiveData is read at all.
        if ((dirtyFlags & 0xd7fbfL) != 0) {


            // Example: customerAddress posts a value, so dirtyFlags is 0x1. Then 0x1 & 0xc0001 is
            // nonzero and this block rereads the value, while 0x1 & 0xc0002 is zero, so
            // paymentStatus is skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerAddress
                        viewModelCustomerAddress = viewModel.customerAddress;
                    }
                    // Re-registering on every read moves the observer to the current LiveData, and
                    // passing null drops it. Id 0 is the localFieldId that onFieldChange maps back
                    // to bit 0x1.
                    updateLiveDataRegistration(0, viewModelCustomerAddress);


                    if (viewModelCustomerAddress != null) {
                        // read viewModel.customerAddress.getValue()
                        viewModelCustomerAddressGetValue = viewModelCustomerAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentStatus
                        viewModelPaymentStatus = viewModel.paymentStatus;
                    }
                    updateLiveDataRegistration(1, viewModelPaymentStatus);


                    if (viewModelPaymentStatus != null) {
                        // read viewModel.paymentStatus.getValue()
                        viewModelPaymentStatusGetValue = viewModelPaymentStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatus
                        viewModelCurrentStatus = viewModel.currentStatus;
                    }
                    updateLiveDataRegistration(2, viewModelCurrentStatus);


                    if (viewModelCurrentStatus != null) {
                        // read viewModel.currentStatus.getValue()
                        viewModelCurrentStatusGetValue = viewModelCurrentStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.customerName;
                    }
                    updateLiveDataRegistration(3, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.getValue()
                        viewModelCustomerNameGetValue = viewModelCustomerName.getValue();
                    }
            }
            // The unboxed result is a primitive because setLoading on the progress include takes
            // it directly.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    // read viewModel.loading.getValue(), null treated as false
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // Unlike loading, this Boolean stays boxed, so setVisibility may receive null when the
            // view model or its value is absent.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemListEmpty
                        viewModelItemListEmpty = viewModel.itemListEmpty;
                    }
                    updateLiveDataRegistration(5, viewModelItemListEmpty);


                    if (viewModelItemListEmpty != null) {
                        // read viewModel.itemListEmpty.getValue()
                        viewModelItemListEmptyGetValue = viewModelItemListEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shippingTax
                        viewModelShippingTax = viewModel.shippingTax;
                    }
                    updateLiveDataRegistration(7, viewModelShippingTax);


                    if (viewModelShippingTax != null) {
                        // read viewModel.shippingTax.getValue()
                        viewModelShippingTaxGetValue = viewModelShippingTax.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraCosts
                        viewModelExtraCosts = viewModel.extraCosts;
                    }
                    updateLiveDataRegistration(8, viewModelExtraCosts);


                    if (viewModelExtraCosts != null) {
                        // read viewModel.extraCosts.getValue()
                        viewModelExtraCostsGetValue = viewModelExtraCosts.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentType
                        viewModelPaymentType = viewModel.paymentType;
                    }
                    updateLiveDataRegistration(9, viewModelPaymentType);


                    if (viewModelPaymentType != null) {
                        // read viewModel.paymentType.getValue()
                        viewModelPaymentTypeGetValue = viewModelPaymentType.getValue();
                    }
            }
            // The list is reached through getItemList() instead of a field, and it is registered
            // under id 10.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemList()
                        viewModelItemList = viewModel.getItemList();
                    }
                    updateLiveDataRegistration(10, viewModelItemList);


                    if (viewModelItemList != null) {
                        // read viewModel.itemList.getValue()
                        viewModelItemListGetValue = viewModelItemList.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateLiveDataRegistration(11, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNumber
                        viewModelOrderNumber = viewModel.orderNumber;
                    }
                    updateLiveDataRegistration(12, viewModelOrderNumber);


                    if (viewModelOrderNumber != null) {
                        // read viewModel.orderNumber.getValue()
                        viewModelOrderNumberGetValue = viewModelOrderNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalProducts
                        viewModelTotalProducts = viewModel.totalProducts;
                    }
                    updateLiveDataRegistration(13, viewModelTotalProducts);


                    if (viewModelTotalProducts != null) {
                        // read viewModel.totalProducts.getValue()
                        viewModelTotalProductsGetValue = viewModelTotalProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datetime
                        viewModelDatetime = viewModel.datetime;
                    }
                    updateLiveDataRegistration(14, viewModelDatetime);


                    if (viewModelDatetime != null) {
                        // read viewModel.datetime.getValue()
                        viewModelDatetimeGetValue = viewModelDatetime.getValue();
                    }
            }
            // The mask is bit 16 plus bits 18 and 19, the same rule every other field follows.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                    updateLiveDataRegistration(16, viewModelOrderStatus);


                    if (viewModelOrderStatus != null) {
                        // read viewModel.orderStatus.getValue()
                        viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The write phase uses the same masks as the read phase. A view is set only when its
            // value was just read; otherwise its local would still be null and would blank the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, viewModelCustomerAddressGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewModelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, viewModelDatetimeGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // The Boolean, possibly null, goes to the app's own setVisibility adapter for
            // listEmpty.
            it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.listEmpty, viewModelItemListEmptyGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The list itself, not a flag, decides the visibility of listItem through the same
            // adapter name.
            it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelExtraCostsGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelShippingTaxGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalGetValue);
        }
        // Only a full invalidate attaches the listeners. A new view model needs no reattachment,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // One status string sets the label text and the visibility of both status views, so
            // all three stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelOrderStatusGetValue);
            it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView15, viewModelOrderStatusGetValue);
            it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView16, viewModelOrderStatusGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPaymentTypeGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentStatusGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentStatusGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTotalProductsGetValue);
        }
        // Passes the unboxed loading flag into the progress include, which is bound below in this
        // same pass.
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.progressLayout.setLoading(viewModelLoadingGetValue);
        }
        // Bit 17 or 19 sends the current toolbar model to the toolbar include, even when that
        // model is null.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.toolbarLayout.setToolbarViewModel(toolbarViewModel1);
        }
        // Runs the includes' pending bindings now, after their variables were set above, so they
        // show the new values without waiting for another pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.altebex.pocketstore.viewmodel.order.OrderViewModel viewModel = mViewModel;
        // False until the switch checks the local copy of the view model for the chosen source.
        boolean viewModelNotNull = false;



        // sourceId is the id each callback got in the constructor; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel (viewModel != null)
                viewModelNotNull = (viewModel) != (null);
                // With no view model set, the click is ignored instead of throwing.
                if (viewModelNotNull) {



                    // Reached from mCallback4, the listener on mboundView16.
                    viewModel.onClickOrderCancelledStatus();
                }
                break;
            }
            case 1: {
                // viewModel (viewModel != null)
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    // Reached from mCallback3, the listener on mboundView15.
                    viewModel.onClickOrderReadyStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerAddress
        flag 1 (0x2L): viewModel.paymentStatus
        flag 2 (0x4L): viewModel.currentStatus
        flag 3 (0x8L): viewModel.customerName
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.itemListEmpty
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): viewModel.shippingTax
        flag 8 (0x100L): viewModel.extraCosts
        flag 9 (0x200L): viewModel.paymentType
        flag 10 (0x400L): viewModel.itemList
        flag 11 (0x800L): viewModel.total
        flag 12 (0x1000L): viewModel.orderNumber
        flag 13 (0x2000L): viewModel.totalProducts
        flag 14 (0x4000L): viewModel.datetime
        flag 15 (0x8000L): progressLayout
        flag 16 (0x10000L): viewModel.orderStatus
        flag 17 (0x20000L): toolbarViewModel
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
