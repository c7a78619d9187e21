/*
 * Stand-in for the Firebase client's instance id result (see FirebaseInstanceId): the device's
 * token for push messages.
 */
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
