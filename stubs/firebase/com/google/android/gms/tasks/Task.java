/*
 * Stand-in for Google Play services' Task (the Firebase client can't be had here; see
 * FirebaseInstanceId): a task that has already succeeded with its result. As in the real one, a
 * success listener is called on the main thread, after the call that adds it.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
