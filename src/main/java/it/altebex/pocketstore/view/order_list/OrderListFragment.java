/*
 * Shows the user's orders in a list that reloads through the view model's onResume in three cases:
 * when the fragment resumes, on a swipe-to-refresh, and when a sticky NotificationReceivedEvent
 * arrives over EventBus. onCreateView binds the layout, installs an ItemOrderAdapter, and then
 * observes the view model's item list. Each emission stops the refresh spinner, toggles the empty
 * view, and hands the list to the adapter. Tapping a row passes the order's id to onDetail, which
 * starts OrderActivity with it.
 */
package it.altebex.pocketstore.view.order_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.FragmentOrderListBinding;
import it.altebex.pocketstore.utils.eventbus.NotificationReceivedEvent;
import it.altebex.pocketstore.viewmodel.OrderListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends Fragment implements OrderListNavigator {

    private OrderListViewModel mOrderListViewModel;
    private FragmentOrderListBinding mBinding;

    // ================================================================================
    // LIFECYCLE
    // ================================================================================

    public OrderListFragment() {
    }

    /**
     * Arguments are set to an empty bundle; nothing is put in it.
     */
    public static OrderListFragment newInstance() {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order matters: the binding and view model must exist before the adapter is attached
        // and before the list is observed.
        View view = initDataBinding(inflater, container);
        setUpListOfItem(mBinding.listItem);
        subscribeToNavigationChanges(mOrderListViewModel);
        return view;
    }

    // ================================================================================
    // SETUP
    // ================================================================================

    private View initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        View view = mBinding.getRoot();
        // Scoped to the fragment with the default factory, so the same view model survives when
        // the view is rebuilt.
        mOrderListViewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        mBinding.setViewModel(mOrderListViewModel);
        // A swipe calls this fragment's onResume directly, which reloads through the view model;
        // the list observer then clears the spinner.
        mBinding.swipeRefresh.setOnRefreshListener(this::onResume);
        mBinding.setLifecycleOwner(this);
        return view;
    }

    private void setUpListOfItem(RecyclerView listItem) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Row observers are tied to the fragment itself rather than to its view.
        ItemOrderAdapter adapter = new ItemOrderAdapter(this);
        listItem.setAdapter(adapter);
        listItem.setLayoutManager(linearLayoutManager);
        listItem.setNestedScrollingEnabled(false);
    }

    private void subscribeToNavigationChanges(final OrderListViewModel model) {
        final Observer<ArrayList> listObserver = o -> {
            // Called on every emission, empty or not, so the spinner always stops after a reload.
            mBinding.swipeRefresh.setRefreshing(false);
            ItemOrderAdapter adapter = (ItemOrderAdapter) mBinding.listItem.getAdapter();
            if(o != null && o.size() > 0) {
                mBinding.listEmpty.setVisibility(View.GONE);
                adapter.setItemList(model.getItemList().getValue());
                adapter.setOnDataChangeListener(order -> {
                    if(order != null) {
                        // The id comes from order.orderData.id and becomes the detail screen's
                        // "order_id" extra.
                        onDetail(order.orderData.id);
                    }
                });
            } else {
                mBinding.listEmpty.setVisibility(View.VISIBLE);
                // The adapter's count becomes 0 because getItemCount treats a null list as empty.
                adapter.setItemList(null);
            }
        };

        // The view lifecycle owner removes this observer when the view is destroyed, so a rebuilt
        // view doesn't add a second one.
        model.getItemList().observe(getViewLifecycleOwner(), listObserver);
    }


    // ================================================================================
    // LIFE CYCLE
    // ================================================================================

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, and is also reached from swipe-to-refresh.
        mOrderListViewModel.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop; when it registers, EventBus at once delivers
        // any sticky NotificationReceivedEvent posted while the fragment was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop(){
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // ================================================================================
    // NAVIGATION
    // ================================================================================
    @Override
    public void onDetail(int id) {
        Intent orderIntent = new Intent(getActivity(), OrderActivity.class);
        // The key must match the one OrderActivity reads in getExtras.
        orderIntent.putExtra("order_id", id);
        startActivity(orderIntent);
    }

    // ================================================================================
    // NOTIFICATION
    // ================================================================================

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NotificationReceivedEvent notificationReceivedEvent) {
        if(notificationReceivedEvent != null) {
            mOrderListViewModel.onResume();
            // Removing the sticky event keeps it from being delivered again at the next onStart.
            EventBus.getDefault().removeStickyEvent(notificationReceivedEvent);
        }
    }

}
