/*
 * Shows a list of orders in a RecyclerView, with each row bound through data binding to a new
 * ItemOrderViewModel built from the order and a corner label chosen by the row's position. Each
 * row holder observes its view model's item LiveData under the lifecycle owner given to the
 * adapter, and passes every emitted order to the listener it received when bound. Callers replace
 * the data with setItemList, which redraws all rows, and set the listener with
 * setOnDataChangeListener.
 */
package it.altebex.pocketstore.view.order_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.databinding.ListItemOrderBinding;
import it.altebex.pocketstore.viewmodel.ItemOrderViewModel;

import java.util.Collections;
import java.util.List;

public class ItemOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives each order that a row's item LiveData emits.
     */
    public interface OnDataChangeListener {
        void onDataChanged(Order order);
    }

    private LifecycleOwner lifecycleOwner;
    /**
     * Starts as an empty list so counting works before any setItemList call; setItemList may later
     * store null, which getItemCount turns into 0.
     */
    private List<Order> mItemList = Collections.emptyList();
    public OnDataChangeListener mOnDataChangeListener;

    public ItemOrderAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_order, viewGroup, false);
        return new ItemOrderAdapterViewHolder(binding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only reached for positions below getItemCount, so the list is non-null and the index is
        // in range.
        Order order = mItemList.get(i);
        // Example: a single order gets "corner"; two orders get "top" then "bottom"; four orders
        // get "top", "no-corner", "no-corner", "bottom".
        String corner = "corner";
        if(mItemList.size() == 1){
            corner = "corner";
        } else if (mItemList.size() == 2){
            if(i == 0) {
                corner ="top";
            } else {
                corner = "bottom";
            }
        } else if(i == 0) {
            corner = "top";
        } else if(i == mItemList.size() -1) {
            corner = "bottom";
        } else {
            corner = "no-corner";
        }
        ((ItemOrderAdapterViewHolder) viewHolder).bind(order, corner, mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        if(mItemList != null && !mItemList.isEmpty()){
            return mItemList.size();
        } else {
            return 0;
        }
    }

    public void setItemList(List<Order> items) {
        this.mItemList = items;
        // Keeps the caller's list reference and rebinds every row without diffing.
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        // The listener reaches a row only when that row is next bound.
        this.mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemOrderAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemOrderBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemOrderAdapterViewHolder(ListItemOrderBinding itemBinding, LifecycleOwner lifecycleOwner) {
            super(itemBinding.getRoot());
            this.mItemBinding = itemBinding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(Order order, String corner, OnDataChangeListener onDataChangeListener) {
            // The previous order's observer goes with it, so rebinding a row doesn't pile them up.
            if (this.mItemBinding.getViewModel() != null) {
                this.mItemBinding.getViewModel().getItem().removeObservers(lifecycleOwner);
            }
            // Each bind builds a fresh view model, so a recycled row never keeps the previous
            // order's state.
            this.mItemBinding.setViewModel(new ItemOrderViewModel(order, corner));
            // Runs after setViewModel so getViewModel returns the new model, not the one just
            // detached.
            subscribeToModel(this.mItemBinding.getViewModel(), onDataChangeListener);
            // Applies the bindings now instead of on the next frame, so a recycled row doesn't
            // briefly show the old order.
            this.mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemOrderViewModel model, final ItemOrderAdapter.OnDataChangeListener onDataChangeListener) {

            Observer<Order> observer = order -> {
                // A null listener means emitted orders are simply ignored.
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(order);
                }
            };

            // LiveData passes its current value, if it has one, to the new observer once the owner
            // is active, and drops the observer when the owner is destroyed.
            model.getItem().observe(lifecycleOwner, observer);
        }
    }
}
