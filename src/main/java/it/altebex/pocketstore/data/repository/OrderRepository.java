/*
 * Fetches one order by the id given at construction. Each onAuthRequest issues a new call and
 * returns a LiveData that is set once with its Resource.
 */
package it.altebex.pocketstore.data.repository;

import androidx.lifecycle.MutableLiveData;

import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.generics.Resource;

/**
 * One order of the logged-in merchant.
 */
public class OrderRepository {

    private final int id;

    public OrderRepository(int id) {
        this.id = id;
    }

    public MutableLiveData<Resource<Order>> onAuthRequest() {
        return ApiClient.request(ApiClient.api().order(id));
    }

}
