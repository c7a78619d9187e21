/*
 * True on Android 5.0 (API 21) or newer.
 */
package it.altebex.pocketstore.utils.android;

import android.os.Build;

public class Coding {

    public static boolean isLollipopSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
