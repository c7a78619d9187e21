/*
 * Shows the splash layout, waits about 1.5 seconds on a background thread, then opens either the
 * main screen or the login screen and closes itself. onCreate binds the layout to a
 * SplashViewModel first and only then starts the timer thread. When the wait ends, the thread
 * calls loadActivity. loadActivity picks the destination by checking whether preferences hold the
 * USER_ACCESS_TOKEN key, which LoginViewModel writes after a successful login.
 */
package it.altebex.pocketstore.view.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.ActivitySplashBinding;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.view.CustomAppBaseActivity;
import it.altebex.pocketstore.view.login.LoginActivity;
import it.altebex.pocketstore.view.main.MainActivity;
import it.altebex.pocketstore.viewmodel.SplashViewModel;

public class SplashActivity extends CustomAppBaseActivity {

    private ActivitySplashBinding mBinding;


    // ViewModel
    private SplashViewModel mSplashViewModel;

    // --------------------------------------------------------------------
    //      ACTIVITY LIFE CYCLE
    // --------------------------------------------------------------------
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        // The timer starts after binding, so the layout is already on screen during the wait.
        setUpThread();
    }
    // End onCreate()

    // --------------------------------------------------------------------
    //      INIT DATABINDING
    // --------------------------------------------------------------------

    private void initDataBinding () {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // ViewModelProviders.of(this) scopes the model to this activity, so a recreated activity
        // receives the same SplashViewModel instance.
        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mBinding.setViewModel(mSplashViewModel);
        // With a lifecycle owner set, LiveData used in the layout bindings refreshes the views on
        // its own.
        mBinding.setLifecycleOwner(this);
    }
    // End initDataBinding()

    // --------------------------------------------------------------------
    //      ACTIVITY COMMON METHODS
    // --------------------------------------------------------------------
    /**
     * Set up and start thread
     */

    private void setUpThread () {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // 1500 ms is how long the splash stays up; this sleeps only the worker thread,
                    // so the UI thread keeps drawing.
                    sleep(1500);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the wait short; the finally block below still routes.
                    e.printStackTrace();
                } finally {
                    // Called in finally, so routing still happens if the sleep is interrupted, but
                    // not for a splash that was left or recreated meanwhile.
                    if (!isFinishing() && !isDestroyed()) {
                        // This call runs on the worker thread, not the main thread.
                        loadActivity();
                    }
                }
            }
        };
        thread.start();
    }
    // End setUpThread()

    /**
     * Load specific activity, based on stored access token
     */

    private void loadActivity () {
        // Only the key's presence is tested; the token's content is not examined, so any stored
        // token leads to MainActivity.
        if(CustomPreferencesSingleton.getInstance(App.getInstance().getContext()).exist(SharedPreferencesConstants.USER_ACCESS_TOKEN)) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the splash from the back stack, so Back from the next screen does not
            // return here.
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
    // End loadActivity()

}
