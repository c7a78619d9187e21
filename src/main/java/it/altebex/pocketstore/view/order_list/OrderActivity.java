/*
 * Shows one order's detail screen: it reads the order id from the launching intent, creates a
 * toolbar view model and an order view model for that id, and fills a RecyclerView with an
 * ItemCartAdapter from the order view model's item list. onCreate must run its steps in the order
 * written. The id must be read before the factory uses it, the binding must exist before the
 * toolbar and list read it, and the adapter must be set before the list observer fetches it. Back
 * events from the toolbar close the activity, and alert messages from the order view model open a
 * dialog.
 */
package it.altebex.pocketstore.view.order_list;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.ActivityOrderBinding;
import it.altebex.pocketstore.utils.DialogUtils;
import it.altebex.pocketstore.utils.Event;
import it.altebex.pocketstore.view.CustomAppBaseActivity;
import it.altebex.pocketstore.view.cart.ItemCartAdapter;
import it.altebex.pocketstore.viewmodel.order.OrderInjection;
import it.altebex.pocketstore.viewmodel.order.OrderViewModel;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

import java.util.ArrayList;

public class OrderActivity extends CustomAppBaseActivity implements OrderNavigator {

    /**
     * Holds -1 when the intent has no "order_id" extra; that value goes to the factory unchanged.
     */
    private Integer mId;
    private ActivityOrderBinding mBinding;
    private ToolbarViewModel mToolbarViewModel;
    private OrderViewModel mOrderViewModel;

    // ================================================================================
    // LIFECYCLE
    // ================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initDataBinding, whose view model factory reads mId.
        getExtras();
        initDataBinding(savedInstanceState);
        setToolbar();
        // The list observer fetches this adapter from the RecyclerView, so it must be set before
        // the subscriptions below.
        setUpListOfItem(mBinding.listItem);
        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToNavigationChanges(mOrderViewModel);
    }

    // ================================================================================
    // SETUP
    // ================================================================================
    private void getExtras() {
        mId = getIntent().getIntExtra("order_id", -1);
    }

    private void initDataBinding(Bundle savedInstanceState) {
        // Replaces setContentView and also returns the binding for the inflated layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // Both view models are scoped to this activity; a factory is only used when no instance
        // already exists, so a recreated activity keeps the models it had.
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(
                true,
                false,
                R.color.white,
                ""))
                .get(ToolbarViewModel.class);
        mOrderViewModel = ViewModelProviders.of(this, OrderInjection.provideViewModelFactory(mId)).get(OrderViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mOrderViewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        mBinding.setLifecycleOwner(this);
    }

    private void setToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        // The action bar is non-null here because setSupportActionBar was just called with the
        // layout's toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void setUpListOfItem(RecyclerView listItem) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ItemCartAdapter itemCartAdapter = new ItemCartAdapter(this);
        listItem.setAdapter(itemCartAdapter);
        listItem.setLayoutManager(linearLayoutManager);
        // The list does not take part in nested scrolling with a scrolling parent.
        listItem.setNestedScrollingEnabled(false);
    }

    // ================================================================================
    // NAVIGATION
    // ================================================================================

    private void subscribeToNavigationChanges(final ToolbarViewModel toolbarViewModel) {

        // LiveData hands its last value to each new observer, so the event is read through
        // getContentIfNotHandled; only a non-null true leads to onBack.
        toolbarViewModel.getOnBack().observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if(booleanEvent != null) {
                    Boolean isBack = booleanEvent.getContentIfNotHandled();
                    if(isBack != null && isBack) {
                        onBack();
                    }
                }
            }
        });
    }

    /**
     * Overload picked by the argument type; this one wires the item list and alerts.
     */
    private void subscribeToNavigationChanges(final OrderViewModel model) {

        final Observer<ArrayList> listObserver = o -> {
            // The cast relies on setUpListOfItem having installed an ItemCartAdapter.
            ItemCartAdapter adapter = (ItemCartAdapter) mBinding.listItem.getAdapter();
            if(o != null && !o.isEmpty()) {
                // Reads the LiveData's current value, which is the object just passed in as o.
                adapter.setItemList(model.getItemList().getValue());
                // The listener is replaced on each emission; a non-null shop starts navigation to
                // shop.location.coordinates.
                adapter.setOnDataChangeListener(shop -> {
                    if(shop != null) {
                        navigation(shop.location.coordinates);
                    }
                });
            } else {
                // Both a null list and an empty list reach the adapter as null.
                adapter.setItemList(null);
            }
        };

        model.getShowAlert().observe(this, alertEvent -> {
            if(alertEvent != null) {
                // A message already handled yields null, so no dialog opens for it again.
                String errorMessage = alertEvent.getContentIfNotHandled();
                if(errorMessage != null) {
                    DialogUtils dialogUtils = new DialogUtils("", errorMessage);
                    dialogUtils.generic(this);
                }
            }
        });

        // Update the list when the data changes
        model.getItemList().observe(this, listObserver);

    }

    // ================================================================================
    // NAVIGATOR
    // ================================================================================

    @Override
    public void onBack() {
        // Closes this screen and returns to whatever launched it.
        finish();
    }

}
