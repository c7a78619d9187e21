/*
 * Holds the LoginViewModel that the login layout binds. It is kept as the bindable mViewModel,
 * which the implementation's setViewModel stores before scheduling a rebind.
 */
package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.LoginViewModel;

/**
 * Base type for R.layout.activity_login: the login form and its loading overlay.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
