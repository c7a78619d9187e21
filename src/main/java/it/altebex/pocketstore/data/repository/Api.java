/*
 * Relative paths are resolved against ApiClient's base URL, and {id} is replaced by the int
 * argument. Map bodies are sent as JSON objects by the Gson converter that ApiClient adds.
 * Call<Void> marks the calls whose answer body is not read.
 */
package it.altebex.pocketstore.data.repository;

import java.util.Map;

import it.altebex.pocketstore.data.model.Authentication;
import it.altebex.pocketstore.data.model.Notification;
import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.generics.ListGenerics;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The backend's calls. All but login are answered for the merchant of the access token that
 * ApiClient sends.
 */
public interface Api {

    @POST("login")
    Call<Authentication> login(@Body Map<String, Object> credentials);

    @GET("orders")
    Call<ListGenerics<Order>> orders();

    @GET("orders/{id}")
    Call<Order> order(@Path("id") int id);

    /**
     * The map holds a single status key, as built by OrderStatusUpdateRepository.
     */
    @PUT("orders/{id}/status")
    Call<Void> updateOrderStatus(@Path("id") int id, @Body Map<String, Object> status);

    @GET("notifications")
    Call<ListGenerics<Notification>> notifications();

    @POST("device-token")
    Call<Void> registerDevice(@Body Map<String, Object> token);

}
