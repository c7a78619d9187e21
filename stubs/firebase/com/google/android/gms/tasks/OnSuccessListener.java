/*
 * Stand-in for Google Play services' task listener (the Firebase client can't be had here; see
 * FirebaseInstanceId): called with the result of a task that succeeded.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
