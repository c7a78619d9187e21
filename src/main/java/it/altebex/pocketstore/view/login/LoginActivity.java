/*
 * Shows the login form bound to a LoginViewModel. It turns the view model's one-shot events into
 * either an alert or the move to the main screen. The view model must exist before the observers
 * are attached, so onCreate binds first and subscribes second.
 */
package it.altebex.pocketstore.view.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.ActivityLoginBinding;
import it.altebex.pocketstore.utils.DialogUtils;
import it.altebex.pocketstore.view.CustomAppBaseActivity;
import it.altebex.pocketstore.view.main.MainActivity;
import it.altebex.pocketstore.viewmodel.LoginViewModel;

/**
 * Login form. The server's refusal is shown in an alert; a successful login opens the main screen.
 */
public class LoginActivity extends CustomAppBaseActivity {

    /**
     * Set in initDataBinding; it also keeps the layout alive for the activity's lifetime.
     */
    private ActivityLoginBinding mBinding;

    // ViewModel
    private LoginViewModel mLoginViewModel;

    // --------------------------------------------------------------------
    //      ACTIVITY LIFE CYCLE
    // --------------------------------------------------------------------
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it creates mLoginViewModel, which the next line observes.
        initDataBinding();
        subscribeToNavigationChanges(mLoginViewModel);
    }
    // End onCreate()

    // --------------------------------------------------------------------
    //      INIT DATABINDING
    // --------------------------------------------------------------------

    private void initDataBinding () {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // ViewModelProviders returns the same instance after the activity is recreated, so the
        // form state survives rotation.
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mBinding.setViewModel(mLoginViewModel);
        // Without a lifecycle owner, LiveData in the layout would not update the views.
        mBinding.setLifecycleOwner(this);
    }
    // End initDataBinding()

    // --------------------------------------------------------------------
    //      NAVIGATION
    // --------------------------------------------------------------------

    private void subscribeToNavigationChanges (LoginViewModel model) {
        // Each message is wrapped in an Event, so a re-attached observer after rotation does not
        // show the same alert again.
        model.getShowAlert().observe(this, event -> {
            String message = event != null ? event.getContentIfNotHandled() : null;
            if(message != null) {
                // An empty title leaves just the message in the alert.
                new DialogUtils("", message).generic(this);
            }
        });

        model.getOnEnterEvent().observe(this, event -> {
            Boolean enter = event != null ? event.getContentIfNotHandled() : null;
            // Only a true value navigates; false or an event that has already been read does
            // nothing.
            if(enter != null && enter) {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the login screen, so Back from the main screen does not return
                // to it.
                finish();
            }
        });
    }
    // End subscribeToNavigationChanges()

}
