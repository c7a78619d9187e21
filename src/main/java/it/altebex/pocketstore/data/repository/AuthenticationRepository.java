/*
 * Sends a login request with credentials fixed at construction and returns a LiveData that
 * receives the Authentication or an error through ApiClient.
 */
package it.altebex.pocketstore.data.repository;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import it.altebex.pocketstore.data.model.Authentication;
import it.altebex.pocketstore.data.model.generics.Resource;

/**
 * Login with email and password for an app type (CommonConstants.TYPE_POCKET_STORE).
 */
public class AuthenticationRepository {

    /**
     * Filled once in the constructor. Each onAuthRequest sends this same map as a new call with a
     * new LiveData.
     */
    private final Map<String, Object> credentials = new HashMap<>();

    public AuthenticationRepository(int type, String email, String password) {
        credentials.put("type", type);
        credentials.put("email", email);
        credentials.put("password", password);
    }

    public MutableLiveData<Resource<Authentication>> onAuthRequest() {
        return ApiClient.request(ApiClient.api().login(credentials));
    }

}
