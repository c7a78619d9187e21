/*
 * Fetches the merchant's notification list. Each onAuthRequest starts a new request and returns a
 * new LiveData that is set once when the backend answers.
 */
package it.altebex.pocketstore.data.repository;

import androidx.lifecycle.MutableLiveData;

import it.altebex.pocketstore.data.model.Notification;
import it.altebex.pocketstore.data.model.generics.ListGenerics;
import it.altebex.pocketstore.data.model.generics.Resource;

/**
 * The logged-in merchant's notifications.
 */
public class NotificationListRepository {

    public MutableLiveData<Resource<ListGenerics<Notification>>> onAuthRequest() {
        return ApiClient.request(ApiClient.api().notifications());
    }

}
