/*
 * Key names for values kept in shared preferences: the user's access token and the previous
 * Firebase token.
 */
package it.altebex.pocketstore.utils.constant;

public final class SharedPreferencesConstants {

    /**
     * User
     */
    public final static String USER_ACCESS_TOKEN = "user_access_token";

    /**
     * Firebase
     */
    public final static String FIREBASE_OLD_TOKEN = "firebase_old_token";

}
