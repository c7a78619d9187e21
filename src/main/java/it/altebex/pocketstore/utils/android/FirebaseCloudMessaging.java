package it.altebex.pocketstore.utils.android;

import java.util.Collections;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.data.repository.ApiClient;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseCloudMessaging {

    /**
     * Sends the device token to the backend for the logged-in merchant and, once it is stored
     * there, keeps it as the last token. With no merchant logged in nothing is sent: the login
     * registers the token.
     */
    public static void saveRegistrationToServer(String token) {
        CustomPreferencesSingleton preferences = CustomPreferencesSingleton.getInstance(App.getInstance());
        if (token == null || !preferences.exist(SharedPreferencesConstants.USER_ACCESS_TOKEN)) {
            return;
        }
        ApiClient.api().registerDevice(Collections.<String, Object>singletonMap("token", token)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    preferences.put(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, token);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

}
