/*
 * Loads the notification list for a screen. The constructor does nothing, so the caller must call
 * init, or itemListRequest directly, to fetch. A request raises loading, builds a fresh
 * NotificationListRepository and observes its result LiveData. A result with a non-empty list
 * publishes a copy on itemList and sets listEmpty to false. Any other non-null result publishes
 * null and sets listEmpty to true.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.data.model.Notification;
import it.altebex.pocketstore.data.model.generics.ListGenerics;
import it.altebex.pocketstore.data.model.generics.Resource;
import it.altebex.pocketstore.data.repository.NotificationListRepository;

import java.util.ArrayList;

public class NotificationListViewModel extends ViewModel {


    /**
     * Replaced on every request, so only the latest repository is referenced.
     */
    private NotificationListRepository notificationListRepository;

    private LiveData<Resource<ListGenerics<Notification>>> notificationListLiveData;




    // BINDING
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // LIST
    public final MutableLiveData<ArrayList<Notification>> itemList = new MutableLiveData<>();
    /**
     * Always posted together with itemList and set opposite to whether itemList holds data, so the
     * view can toggle an empty-state layout.
     */
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();





    // --------------------------------------------------------------------
    //      INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public NotificationListViewModel() {

    }
    // End NotificationListViewModel()

    public void init () {
        // The only entry point that fetches on start; nothing runs until the screen calls it.
        itemListRequest();
    }
    // End init()


    // --------------------------------------------------------------------
    //      REQUEST
    // --------------------------------------------------------------------

    /**
     * List item request
     */

    public void itemListRequest () {

        loading.setValue(true);

        // A new repository per call, so calling again issues a fresh request rather than reusing
        // the old one.
        this.notificationListRepository = new NotificationListRepository();

        notificationListLiveData = notificationListRepository.onAuthRequest();

        // Observed without a lifecycle owner; each call attaches another observer to its own
        // LiveData.
        notificationListLiveData.observeForever (resource -> {

            loading.setValue(false);

            // A null resource only clears loading and leaves the list and the empty flag
            // unchanged.
            if(resource != null) {
                // ON SUCCESS
                if(resource.getData() != null && resource.getData().list != null && !resource.getData().list.isEmpty()) {
                    // Set list data
                    ArrayList<Notification> list = new ArrayList<>(resource.getData().list);

                    // The condition above already guarantees at least one item, so in practice
                    // only this first branch runs.
                    if(list.size() > 0) {
                        listEmpty.postValue(false);
                        itemList.postValue(list);
                    } else {
                        listEmpty.postValue(true);
                        itemList.postValue(null);
                    }

                } else {
                    // Reached both for an empty list and for a result without data, such as an
                    // error, so both show the empty state.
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
    //      GETTER / SETTER
    // --------------------------------------------------------------------
    /**
     * Get list
     * @return List of notifications
     */

    public MutableLiveData<ArrayList<Notification>> getItemList() {
        // The view observes this to fill its adapter; null means there are no rows to show.
        return this.itemList;
    }
    // End getItemList()

}
