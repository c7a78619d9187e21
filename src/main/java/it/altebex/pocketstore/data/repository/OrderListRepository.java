/*
 * Fetches the order list. Every onAuthRequest enqueues a new call whose single answer arrives in a
 * fresh LiveData.
 */
package it.altebex.pocketstore.data.repository;

import androidx.lifecycle.MutableLiveData;

import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.generics.ListGenerics;
import it.altebex.pocketstore.data.model.generics.Resource;

/**
 * The logged-in merchant's orders.
 */
public class OrderListRepository {

    public MutableLiveData<Resource<ListGenerics<Order>>> onAuthRequest() {
        return ApiClient.request(ApiClient.api().orders());
    }

}
