/*
 * Fills the cart rows of an order, one CartItem each. Every holder owns a nested list of the
 * product's components. bind gives each row a new ItemCartViewModel, fills the nested adapter from
 * that view model's item list and observes its item LiveData. Every Shop that LiveData emits is
 * passed to the listener given at bind time. The LifecycleOwner passed to the constructor bounds
 * both the observers and the bindings.
 */
package it.altebex.pocketstore.view.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.CartItem;
import it.altebex.pocketstore.data.model.Shop;
import it.altebex.pocketstore.databinding.ListItemCartBinding;
import it.altebex.pocketstore.viewmodel.ItemCartViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the cart rows of an order: shop header, product (with the components of a composed
 * product), notes or others. A click on a shop header is handed on with its shop.
 */
public class ItemCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with the Shop from a row's item LiveData whenever it emits.
     */
    public interface OnDataChangeListener {
        void onDataChanged(Shop shop);
    }

    private LifecycleOwner lifecycleOwner;
    /**
     * An empty list makes getItemCount 0 before setItemList is first called.
     */
    private List<CartItem> mItemList = Collections.emptyList();
    public OnDataChangeListener mOnDataChangeListener;

    public ItemCartAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ListItemCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_cart, viewGroup, false);
        return new ItemCartAdapterViewHolder(binding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemCartAdapterViewHolder) viewHolder).bind(mItemList.get(i), mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        // setItemList accepts null (OrderActivity passes it for an empty cart).
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row; null is accepted and counts as empty.
     */
    public void setItemList(List<CartItem> items) {
        this.mItemList = items;
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemCartAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCartBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemCartAdapterViewHolder(ListItemCartBinding itemBinding, LifecycleOwner lifecycleOwner) {
            super(itemBinding.getRoot());
            this.mItemBinding = itemBinding;
            this.lifecycleOwner = lifecycleOwner;
            // The nested list and its adapter are created once per holder and reused on every
            // bind.
            RecyclerView listProductComposed = itemBinding.listProductComposed;
            listProductComposed.setLayoutManager(new LinearLayoutManager(itemBinding.getRoot().getContext()));
            listProductComposed.setAdapter(new ItemProductComposedOrderAdapter());
            // With nested scrolling off, the outer list handles the scrolling.
            listProductComposed.setNestedScrollingEnabled(false);
        }

        public void bind(CartItem item, OnDataChangeListener onDataChangeListener) {
            // A fresh view model per bind, so a recycled holder shows only the new item.
            this.mItemBinding.setViewModel(new ItemCartViewModel(item));
            ((ItemProductComposedOrderAdapter) this.mItemBinding.listProductComposed.getAdapter())
                    .setItemList(this.mItemBinding.getViewModel().getItemList().getValue());
            // Uses the view model just set on the binding, so the observer follows this bind's
            // item.
            subscribeToModel(this.mItemBinding.getViewModel(), onDataChangeListener);
            // Applies the bindings now, so a recycled row does not show the previous item for a
            // frame.
            this.mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemCartViewModel model, final OnDataChangeListener onDataChangeListener) {

            // With a null listener, emitted shops are dropped.
            Observer<Shop> observer = shop -> {
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(shop);
                }
            };

            // Tied to the adapter's owner: it delivers only while the owner is active and is
            // removed when the owner is destroyed.
            model.getItem().observe(lifecycleOwner, observer);
        }
    }
}
