/*
 * Loads the order list for a screen. Fetching starts only from onResume, on every resume, or from
 * a direct itemListRequest call; the constructor runs an empty init. A request raises loading,
 * builds a new OrderListRepository and observes its LiveData. A non-empty list is published as a
 * copy on itemList with listEmpty set to false. Any other non-null result publishes null with
 * listEmpty set to true.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.data.model.generics.ListGenerics;
import it.altebex.pocketstore.data.model.generics.Resource;
import it.altebex.pocketstore.data.repository.OrderListRepository;

import java.util.ArrayList;

public class OrderListViewModel extends ViewModel {


    /**
     * Rebuilt on every request, so each resume uses its own repository.
     */
    private OrderListRepository orderListRepository;

    /**
     * Holds the LiveData of the most recent request only.
     */
    private LiveData<Resource<ListGenerics<Order>>> orderListLiveData;






    // BINDING
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // LIST
    public final MutableLiveData<ArrayList<Order>> itemList = new MutableLiveData<>();
    /**
     * Posted alongside itemList; true exactly when itemList is posted as null.
     */
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();





    // --------------------------------------------------------------------
    //      INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public OrderListViewModel() {
        // init is empty, so creating this model fetches nothing.
        init();

    }
    // End OrderListViewModel()

    private void init () {

    }
    // End init()


    // --------------------------------------------------------------------
    //      REQUEST
    // --------------------------------------------------------------------

    /**
     * List item request
     */

    public void itemListRequest () {
        // Shown until the repository emits its first result.
        loading.setValue(true);

        this.orderListRepository = new OrderListRepository();

        // Each call starts a new request and returns its own LiveData.
        orderListLiveData = orderListRepository.onAuthRequest();

        // Observed without a lifecycle owner, so each request, including each resume, adds another
        // observer.
        orderListLiveData.observeForever (resource -> {
            loading.setValue(false);
            // A null resource only clears loading and leaves the list state as it was.
            if(resource != null) {
                // ON SUCCESS
                if(resource.getData() != null && resource.getData().list != null && !resource.getData().list.isEmpty()) {
                    // Set list data
                    ArrayList<Order> list = new ArrayList<>(resource.getData().list);

                    // Already guaranteed non-empty by the check above, so this branch is the one
                    // taken.
                    if(list.size() > 0) {
                        listEmpty.postValue(false);
                        itemList.postValue(list);
                    } else {
                        listEmpty.postValue(true);
                        itemList.postValue(null);
                    }

                } else {
                    // Covers both a missing list and an empty one: for example, a result with data
                    // but zero orders posts null and listEmpty true.
                    listEmpty.postValue(true);
                    itemList.postValue(null);
                }
                // ON MESSAGE
                if(resource.getMessage() != null) {
                }
                // ON ERROR
                if(resource.getError() != null) {
                }
            }
        });
    }
    // End itemListRequest()

    // --------------------------------------------------------------------
    //      LIFE-CYCLE
    // --------------------------------------------------------------------
    /**
     * Resume
     */

    public void onResume () {
        // Refetches every time the screen resumes, so orders changed elsewhere appear on return.
        itemListRequest();
    }
    // End onResume()

    // --------------------------------------------------------------------
    //      GETTER / SETTER
    // --------------------------------------------------------------------
    /**
     * Get list
     * @return List of orders
     */

    public MutableLiveData<ArrayList<Order>> getItemList() {
        // Observed by the view to fill the adapter; null signals that no rows should be shown.
        return this.itemList;
    }
    // End getItemList()

}
