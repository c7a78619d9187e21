package it.altebex.pocketstore.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Collections;

/**
 * Changes the status of an order. The LiveData is set (to null) when the backend has answered,
 * whatever the answer.
 */
public class OrderStatusUpdateRepository {

    private final int id;
    private final int status;

    public OrderStatusUpdateRepository(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public LiveData<Void> onAuthRequest() {
        return Transformations.map(
                ApiClient.request(ApiClient.api().updateOrderStatus(id, Collections.<String, Object>singletonMap("status", status))),
                resource -> null);
    }

}
