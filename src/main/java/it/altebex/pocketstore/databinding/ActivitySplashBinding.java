package it.altebex.pocketstore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.viewmodel.SplashViewModel;

/**
 * Base type for R.layout.activity_splash. The splash binds no expressions, only its view model.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
