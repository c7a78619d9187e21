package it.altebex.pocketstore;

import android.app.Application;
import android.content.Context;

/**
 * The application of the manifest. Keeps its one instance for code that has no context at hand.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

}
