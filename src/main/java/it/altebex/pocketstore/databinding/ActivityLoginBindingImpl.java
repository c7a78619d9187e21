/*
 * Connects the login form to a LoginViewModel. executeBindings pushes the view model's email,
 * password, their error texts and the loading flag into the two fields and the included progress
 * overlay. It observes each LiveData, so a later value marks its bit dirty and schedules another
 * pass. Typing flows back through TextChanged, and a click on the enter button reaches
 * onClickEnter through the click callback. Setters and field changes only set bits; the views
 * change only in executeBindings.
 */
package it.altebex.pocketstore.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.altebex.pocketstore.BR;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.generated.callback.OnClickListener;

/**
 * Bits in mDirtyFlags: 0x1 viewModel.email, 0x2 viewModel.password, 0x4 viewModel.emailError, 0x8
 * viewModel.passwordError, 0x10 viewModel.loading, 0x20 viewModel, 0x40 full invalidation. The
 * email and password fields are bound both ways: a change typed in sets the LiveData, then calls
 * onEmailChanged or onPasswordChanged.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

  /**
   * The root view at index 0 includes layout_progress, whose binding fills slot 4 of the 5
   * bindings mapped in the constructor.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_progress"},
        new int[] {4},
        new int[] {R.layout.layout_progress});
  }
  // views
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final LayoutProgressBinding mboundView4;
  // listeners
  private final OnClickListener mCallback1;

  /**
   * The value -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the 5 bound slots, with the included progress binding at index 4, into the array
    // that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LayoutProgressBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    // Source id 1 comes back as the sourceId of _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are set, not ORed. Every mask in executeBindings contains 0x40, so a full
        // invalidation rebinds all views and attaches the listeners.
        mDirtyFlags = 0x40L;
    }
    // The included progress binding is invalidated too, since executeBindings hands its work on
    // through executeBindingsOn.
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included progress binding counts as pending here.
    return mboundView4.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.viewModel == variableId) {
      setViewModel((it.altebex.pocketstore.viewmodel.LoginViewModel) variable);
      return true;
    }
    // Any other id, such as BR.loading, is not held by this layout and is refused.
    return false;
  }

  @Override
  public void setViewModel(@Nullable it.altebex.pocketstore.viewmodel.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every mask, so a new view model rereads all five LiveData and moves the
        // observations onto them.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe its own LiveData under the same
    // lifecycle.
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes of slots 0 to 4 count. For example, passwordError in slot 3 sets
    // bit 1 << 3 = 0x8, which only the 0x68 mask picks up.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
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
    // The flags are read and cleared under the lock, so a change that arrives while the views are
    // being set marks a new bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.altebex.pocketstore.viewmodel.LoginViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> email = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> password = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> emailError = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> passwordError = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
    // With no view model, all five stay null: the texts and errors are cleared and loading unboxes
    // to false.
    if (viewModel != null) {
      email = viewModel.email;
      password = viewModel.password;
      emailError = viewModel.emailError;
      passwordError = viewModel.passwordError;
      loading = viewModel.loading;
    }
    // Every mask is the field's own bit, the view model bit 0x20 and the full invalidation 0x40.
    if ((dirtyFlags & 0x61L) != 0) {
      // Observes this LiveData in slot 0 in place of the previous one, so its later changes come
      // back through onFieldChange.
      updateLiveDataRegistration(0, email);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, email != null ? email.getValue() : null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      updateLiveDataRegistration(1, password);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, password != null ? password.getValue() : null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      updateLiveDataRegistration(2, emailError);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setErrorMessage(this.mboundView1, emailError != null ? emailError.getValue() : null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      updateLiveDataRegistration(3, passwordError);
      it.altebex.pocketstore.utils.databinding.BindingAdapterCommon.setErrorMessage(this.mboundView2, passwordError != null ? passwordError.getValue() : null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      updateLiveDataRegistration(4, loading);
      // safeUnbox turns a null Boolean into false.
      this.mboundView4.setLoading(safeUnbox(loading != null ? loading.getValue() : null));
    }
    // The listeners are attached only on full invalidation, not on a view model change. They read
    // mViewModel when they fire, so they follow whichever view model is current.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView1.addTextChangedListener(new TextChanged(true));
      this.mboundView2.addTextChangedListener(new TextChanged(false));
      this.mboundView3.setOnClickListener(mCallback1);
    }
    // Runs the included binding's pending work after its loading value has been set.
    executeBindingsOn(mboundView4);
  }

  /**
   * The inverse binding of a field: sets the typed text into the view model, then tells it.
   */
  private class TextChanged implements TextWatcher {
    private final boolean mEmail;

    TextChanged(boolean email) {
      mEmail = email;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Read when the watcher fires, so typing before a view model is set is ignored.
      it.altebex.pocketstore.viewmodel.LoginViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      if (mEmail) {
        // The value is set before the view model is told, so its LiveData already holds the typed
        // text. The change also comes back through onFieldChange and rebinds the field.
        viewModel.email.setValue(s.toString());
        viewModel.onEmailChanged();
      } else {
        viewModel.password.setValue(s.toString());
        viewModel.onPasswordChanged();
      }
    }
  }

  /**
   * sourceId 1 is the enter button. A click while no view model is set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    it.altebex.pocketstore.viewmodel.LoginViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onClickEnter();
    }
  }
}
