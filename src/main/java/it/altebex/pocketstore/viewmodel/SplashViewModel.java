package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or logic. It only gives the splash layout a view model to bind.
 */
public class SplashViewModel extends ViewModel {




    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public SplashViewModel() {
        init();
    }
    // End SplashViewModel()

    /**
     * Initialize viewModel's components
     */

    private void init () {

    }
    // End init()



}
