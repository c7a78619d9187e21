/*
 * Shows the notification list: onCreateView inflates the data-bound layout and gets the view model
 * scoped to this fragment. It gives the RecyclerView a new ItemNotificationAdapter and a vertical
 * layout, observes the model's item list, and only then calls init. Each list the model publishes
 * goes straight to the adapter, which redraws all rows. initDataBinding sets both fields that the
 * later steps read, so it has to run first.
 */
package it.altebex.pocketstore.view.notification_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.databinding.FragmentNotificationListBinding;
import it.altebex.pocketstore.viewmodel.NotificationListViewModel;

/**
 * List of the merchant's notifications, loaded each time its view is made.
 */
public class NotificationListFragment extends Fragment {

    private NotificationListViewModel mNotificationListViewModel;
    private FragmentNotificationListBinding mBinding;

    // ================================================================================
    // LIFECYCLE
    // ================================================================================

    public NotificationListFragment() {
    }

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initDataBinding(inflater, container);
        setUpListOfItem(mBinding.listItem);
        subscribeToNavigationChanges(mNotificationListViewModel);
        mNotificationListViewModel.init();
        return view;
    }

    // ================================================================================
    // SETUP
    // ================================================================================

    private View initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);
        // ViewModelProviders.of(this) scopes the model to the fragment, so the model outlives a
        // single view while init is still called again for each new view.
        mNotificationListViewModel = ViewModelProviders.of(this).get(NotificationListViewModel.class);
        mBinding.setViewModel(mNotificationListViewModel);
        // The view's lifecycle owner, not the fragment's, so bound LiveData stops reaching this
        // binding once the view is destroyed, even if the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    private void setUpListOfItem(RecyclerView listItem) {
        // Set before the observer is added, because the observer casts getAdapter() to
        // ItemNotificationAdapter.
        listItem.setAdapter(new ItemNotificationAdapter());
        listItem.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * Observes the item list with the view's lifecycle, so the observer is removed together with
     * the view and never feeds a RecyclerView that is gone.
     */
    private void subscribeToNavigationChanges(final NotificationListViewModel model) {
        // A null list (the empty state) gives no rows.
        model.getItemList().observe(getViewLifecycleOwner(), list ->
                ((ItemNotificationAdapter) mBinding.listItem.getAdapter()).setItemList(list));
    }

}
