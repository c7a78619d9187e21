/*
 * Builds one shared Retrofit Api and turns each Call into a LiveData of Resource. Repositories get
 * a Call from api() and pass it to request, which enqueues it. The HTTP work runs off the main
 * thread, and the callback is posted through the main looper. There the LiveData is set once, with
 * the data, a server message or error, or the connection-error text.
 */
package it.altebex.pocketstore.data.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.generics.Resource;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the backend at R.string.api_base_url. Once logged in, every request carries
 * the stored access token as "Authorization: Bearer TOKEN". Answers are handed on the main thread.
 */
public class ApiClient {

    private static Api api;

    /**
     * Synchronized, so concurrent first calls build a single instance. It needs App.onCreate to
     * have run, since it reads the base URL and preferences through App.getInstance.
     */
    public static synchronized Api api() {
        if (api == null) {
            // The token is read from preferences on each request, not when the client is built. A
            // token saved after login, or removed, therefore takes effect on the next call without
            // rebuilding api.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = CustomPreferencesSingleton.getInstance(App.getInstance())
                        .get(SharedPreferencesConstants.USER_ACCESS_TOKEN);
                if (token != null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            }).build();
            // Callbacks are posted to the main looper because request sets the LiveData with
            // setValue, which must run on the main thread.
            api = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * Sends the call and hands its answer to the returned LiveData: the data, or the message or
     * error the server answered with.
     */
    static <T> MutableLiveData<Resource<T>> request(Call<T> call) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful code with an empty body gives a Resource with null data and no
                // message or error.
                liveData.setValue(response.isSuccessful() ? new Resource<>(response.body(), null, null) : failure(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Any transport failure, such as no network or a timeout, shows the same
                // connection-error text.
                liveData.setValue(new Resource<>(null, null, App.getInstance().getString(R.string.error_connection)));
            }
        });
        return liveData;
    }

    @SuppressWarnings("unchecked")
    private static <T> Resource<T> failure(Response<T> response) {
        Resource<T> resource = null;
        try {
            // The error body is parsed as a Resource. A missing body, an unreadable stream or
            // non-JSON text throws and leaves resource null.
            resource = new Gson().fromJson(response.errorBody().string(), Resource.class);
        } catch (Exception e) {
            // Not a JSON answer
        }
        // Falls back to the HTTP status line. For example, a 404 with message Not Found gives the
        // error "404 Not Found". The same happens when the JSON held neither a message nor an
        // error.
        if (resource == null || (resource.message == null && resource.error == null)) {
            resource = new Resource<>(null, null, response.code() + " " + response.message());
        }
        // Any data in the error JSON is dropped, so a failed answer never carries data.
        resource.data = null;
        return resource;
    }

}
