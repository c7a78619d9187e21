package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.utils.Event;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

/**
 * Holds the selection state of the two main tabs and the navigation events they raise.
 */
public class MainViewModel extends ViewModel implements BindingAdapterCommon {


    // VARIABLES
    public final MutableLiveData<Boolean> ordersSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notificationsSelected = new MutableLiveData<>();

    // EVENT
    public final MutableLiveData<Event<String>> onAlert = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onOrders = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onNotifications = new MutableLiveData<>();



    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public MainViewModel() {
        init();
    }
    // End MainViewModel()

    /**
     * Initialize viewModel's components
     */

    private void init () {
        // The orders tab starts selected.
        setButtonSelected(true, false);
    }
    // End init()

    // --------------------------------------------------------------------
    // SETTER / GETTER
    // --------------------------------------------------------------------

    /**
     * Set buttons
     * @param orders Orders button value
     * @param notification Notifications button value
     */
    private void setButtonSelected (Boolean orders, Boolean notification) {
        // Every call in this class passes exactly one true flag, so only one tab is marked
        // selected.
        ordersSelected.setValue(orders);
        notificationsSelected.setValue(notification);
    }
    // EnD setButtonSelected()


    /**
     * Get alert
     * @return event string
     */

    public MutableLiveData<Event<String>> getOnAlert() {
        return this.onAlert;
    }
    // End getOnAlert()

    /**
     * Get orders event
     * @return event boolean
     */

    public MutableLiveData<Event<Boolean>> getOnOrders() {
        return this.onOrders;
    }
    // End getOnOrders()

    /**
     * Get notifications event
     * @return event boolean
     */

    public MutableLiveData<Event<Boolean>> getOnNotifications() {
        return this.onNotifications;
    }
    // End getOnNotifications()

    // --------------------------------------------------------------------
    // BINDING CLICK
    // --------------------------------------------------------------------
    /**
     * On orders button click
     */
    public void onClickOrders () {
        setButtonSelected(true, false);
        // The selection is updated before the event fires, so observers already see the new tab
        // state. A new Event is created on each click, so every click emits.
        this.onOrders.setValue(new Event<>(true));
    }
    // End onClickOrders()

    /**
     * On notifications button click
     */

    public void onClickNotifications () {
        setButtonSelected(false, true);
        // Same order as onClickOrders: selection first, then the event.
        this.onNotifications.setValue(new Event<>(true));
    }
    // ENd onClickNotifications()

}
