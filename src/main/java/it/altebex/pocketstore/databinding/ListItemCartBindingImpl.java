/*
 * Binds an ItemCartViewModel to one cart row built from a shop header, a product block, a composed
 * product list, a notes block and an others block. Eight LiveData fields each have a local field
 * id from 0 to 7 and a matching dirty bit, so a change rebinds only the views fed by that field.
 * Setting the view model or a full invalidation rebinds all of them. The name and image values
 * feed both the header and the product block, each image through its own adapter. The header's
 * click listener is attached only on full invalidation and reads the current view model when
 * clicked.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.generated.callback.OnClickListener;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.name, 0x2 viewModel.image, 0x4 viewModel.address, 0x8
 * viewModel.price, 0x10 viewModel.quantity, 0x20 viewModel.others, 0x40 viewModel.notes, 0x80
 * viewModel.itemList, 0x100 viewModel, 0x200 full invalidation. Each part of the row shows only
 * when its value is there: the header by the shop address, the product by its price. A click on
 * the header calls viewModel.onClickShop().
 */
public class ListItemCartBindingImpl extends ListItemCartBinding implements OnClickListener.Listener {

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  // listeners
  private final OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ListItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots, all views and none found by id: 0 is the root, 10 is the composed product
    // list, and the rest are the row's parts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
  }
  private ListItemCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observed fields, local ids 0 to 7, in the order name, image, address, price, quantity,
    // others, notes, itemList.
    super(bindingComponent, root, 8
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView14 = (android.widget.TextView) bindings[14];
    // Clears the layout tag on every mapped view, including the root and the list; each slot must
    // hold a View for the cast to pass.
    for (int i = 0; i < bindings.length; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // This is the only click callback, so the handler does not check its source id.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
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
      setViewModel((it.altebex.pocketstore.viewmodel.ItemCartViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.ItemCartViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications for ids 0 to 7 count; id n sets bit 1 << n, so notes (id 6)
    // sets 0x40.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 7) {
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
      // Taken and cleared under the lock, so a change made during the pass waits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each LiveData stays null when no view model is set, and the adapters then get null values.
    it.altebex.pocketstore.viewmodel.ItemCartViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> name = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> image = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> address = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> price = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> quantity = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> others = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> notes = null;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketstore.data.model.ProductComposedDetail>> itemList = null;
    if (viewModel != null) {
      name = viewModel.name;
      image = viewModel.image;
      address = viewModel.address;
      price = viewModel.price;
      quantity = viewModel.quantity;
      others = viewModel.others;
      notes = viewModel.notes;
      // Read through a getter, unlike the other fields, so it is called on every pass while a view
      // model is set.
      itemList = viewModel.getItemList();
    }
    // Every mask is the field's own bit, the view model bit 0x100 and the full invalidation 0x200.
    if ((dirtyFlags & 0x301L) != 0) {
      updateLiveDataRegistration(0, name);
      // The same name goes to the header text and to the product text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name != null ? name.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, name != null ? name.getValue() : null);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      updateLiveDataRegistration(1, image);
      // Slot 2 gets the value through the shop image adapter and slot 6 through the plain image
      // adapter.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setImageShopUrl(this.mboundView2, image != null ? image.getValue() : null);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setImageUrl(this.mboundView6, image != null ? image.getValue() : null);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      updateLiveDataRegistration(2, address);
      // The address String itself, not a flag, is handed to the visibility adapter.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView1, address != null ? address.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address != null ? address.getValue() : null);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      updateLiveDataRegistration(3, price);
      // Likewise the price String decides the product block's visibility.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView5, price != null ? price.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, price != null ? price.getValue() : null);
    }
    // Example: a quantity change sets 0x10; 0x310 is the only mask that gives a nonzero result, so
    // only the quantity text is rewritten.
    if ((dirtyFlags & 0x310L) != 0) {
      updateLiveDataRegistration(4, quantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, quantity != null ? quantity.getValue() : null);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      updateLiveDataRegistration(5, others);
      // Others and notes work the same way: each value both decides its container's visibility and
      // fills its text.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView13, others != null ? others.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, others != null ? others.getValue() : null);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      updateLiveDataRegistration(6, notes);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView11, notes != null ? notes.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, notes != null ? notes.getValue() : null);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      updateLiveDataRegistration(7, itemList);
      // The list's visibility comes from the item list value; the list's adapter and items are not
      // set here.
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setVisibility(this.listProductComposed, itemList != null ? itemList.getValue() : null);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // Set only on full invalidation, since the handler looks up the view model itself.
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    it.altebex.pocketstore.viewmodel.ItemCartViewModel viewModel = mViewModel;
    // A click with no view model set does nothing.
    if (viewModel != null) {
      viewModel.onClickShop();
    }
  }
}
