/*
 * Keeps one wrapper per application context around the private "pocketstore" SharedPreferences and
 * stores string values by key. getInstance replaces the held instance when it is called with a
 * different application context. get returns null for a missing key. put and remove use apply, so
 * the in-memory value changes at once and the disk write follows later.
 */
package it.altebex.pocketstore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (SharedPreferencesConstants keys), one instance per application.
 */
public class CustomPreferencesSingleton {

    /**
     * Shared by every caller; it is read and replaced only inside the synchronized getInstance.
     */
    private static CustomPreferencesSingleton instance;

    private final Context context;
    private final SharedPreferences preferences;

    private CustomPreferencesSingleton(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("pocketstore", Context.MODE_PRIVATE);
    }

    public static synchronized CustomPreferencesSingleton getInstance(Context context) {
        // Storing the application context, never the caller's own context, keeps an activity from
        // being held past its lifetime.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new CustomPreferencesSingleton(application);
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public boolean exist(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

}
