/*
 * Fills the component rows of a composed product inside a cart row. Each bind wraps the
 * ProductComposedDetail at that position in a new ItemProductComposedOrderViewModel and applies it
 * at once. The list is replaced only as a whole through setItemList.
 */
package it.altebex.pocketstore.view.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.ProductComposedDetail;
import it.altebex.pocketstore.databinding.ListItemProductComposedOrderBinding;
import it.altebex.pocketstore.viewmodel.ItemProductComposedOrderViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the components of a composed product, shown inside its cart row.
 */
public class ItemProductComposedOrderAdapter extends RecyclerView.Adapter<ItemProductComposedOrderAdapter.ViewHolder> {

    /**
     * Empty by default so that the count is 0 before any list is set.
     */
    private List<ProductComposedDetail> mItemList = Collections.emptyList();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemProductComposedOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_product_composed_order, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A new view model per bind, so a recycled row carries no earlier component.
        viewHolder.mItemBinding.setViewModel(new ItemProductComposedOrderViewModel(mItemList.get(i)));
        // Binds immediately, so the row's height is right before it is laid out.
        viewHolder.mItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Products that are not composed have no list.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Accepts null, which shows no rows; every change redraws the whole list.
     */
    public void setItemList(List<ProductComposedDetail> items) {
        this.mItemList = items;
        notifyDataSetChanged();
    }

    /**
     * Static, since it needs nothing from the adapter except its binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductComposedOrderBinding mItemBinding;

        ViewHolder(ListItemProductComposedOrderBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mItemBinding = itemBinding;
        }
    }
}
