/*
 * Hosts the orders and notifications tabs in R.id.frame under a toolbar. Two view models are
 * created in initDataBinding and then observed. Toolbar logout removes the stored access token and
 * returns to login. MainViewModel events switch the tab fragment or show an alert. Every event is
 * read through getContentIfNotHandled, so each one acts only once even after the activity is
 * recreated.
 */
package it.altebex.pocketstore.view.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.ActivityMainBinding;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.DialogUtils;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.view.CustomAppBaseActivity;
import it.altebex.pocketstore.view.login.LoginActivity;
import it.altebex.pocketstore.view.notification_list.NotificationListFragment;
import it.altebex.pocketstore.view.order_list.OrderListFragment;
import it.altebex.pocketstore.viewmodel.MainViewModel;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

/**
 * Main screen: the orders and notifications tabs under a toolbar with logout.
 */
public class MainActivity extends CustomAppBaseActivity {

    /**
     * Holds the layout, including the included toolbar used as the action bar.
     */
    private ActivityMainBinding mBinding;

    // ViewModel
    private ToolbarViewModel mToolbarViewModel;
    /**
     * Supplies the tab and alert events observed in subscribeToNavigationChanges.
     */
    private MainViewModel mMainViewModel;

    // --------------------------------------------------------------------
    //      ACTIVITY LIFE CYCLE
    // --------------------------------------------------------------------
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede both subscriptions, because it creates the two view models they observe.
        initDataBinding();
        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToNavigationChanges(mMainViewModel);
        // The orders tab is selected at start; a recreated activity keeps its shown tab.
        if(savedInstanceState == null) {
            showFragment(OrderListFragment.newInstance());
        }
    }
    // End onCreate()

    // --------------------------------------------------------------------
    //      INIT DATABINDING
    // --------------------------------------------------------------------

    private void initDataBinding () {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The toolbar view model comes from a factory built with these four values;
        // ViewModelProviders keeps the same instance across recreation.
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(
                false,
                true,
                R.color.white,
                getString(R.string.app_name)))
                .get(ToolbarViewModel.class);
        // Uses the default factory, unlike the toolbar view model.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mMainViewModel);
        // Required for LiveData bound in the layout to update the views.
        mBinding.setLifecycleOwner(this);
        // The bound toolbar becomes the action bar; its title is hidden because the toolbar view
        // model receives the app name.
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    // End initDataBinding()

    // --------------------------------------------------------------------
    //      NAVIGATION
    // --------------------------------------------------------------------

    private void subscribeToNavigationChanges (ToolbarViewModel toolbarViewModel) {
        toolbarViewModel.getOnLogout().observe(this, event -> {
            Boolean logout = event != null ? event.getContentIfNotHandled() : null;
            if(logout != null && logout) {
                // Removing the token is what makes FirebaseCloudMessaging skip sending until the
                // next login.
                CustomPreferencesSingleton.getInstance(this).remove(SharedPreferencesConstants.USER_ACCESS_TOKEN);
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing keeps Back on the login screen from returning to this activity.
                finish();
            }
        });
    }
    // End subscribeToNavigationChanges()

    private void subscribeToNavigationChanges (MainViewModel model) {
        model.getOnOrders().observe(this, event -> {
            // Only whether the content is non-null matters, and reading it uses up the event.
            if(event != null && event.getContentIfNotHandled() != null) {
                showFragment(OrderListFragment.newInstance());
            }
        });

        model.getOnNotifications().observe(this, event -> {
            // Each tap builds a new fragment that replaces the one shown.
            if(event != null && event.getContentIfNotHandled() != null) {
                showFragment(NotificationListFragment.newInstance());
            }
        });

        model.getOnAlert().observe(this, event -> {
            String message = event != null ? event.getContentIfNotHandled() : null;
            // A null message covers both an empty event and one already shown.
            if(message != null) {
                new DialogUtils("", message).generic(this);
            }
        });
    }
    // End subscribeToNavigationChanges()

    /**
     * Show the fragment of a tab in the frame
     */

    private void showFragment (Fragment fragment) {
        // replace removes whatever fragment is in the frame; commit runs asynchronously, not at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
    // End showFragment()

}
