/*
 * Feeds a RecyclerView with notification rows: setItemList stores the list and redraws every row,
 * onCreateViewHolder inflates a data-bound row layout, and onBindViewHolder picks a corner style
 * from the row's position and the list size. It then hands the notification and that style to a
 * new ItemNotificationViewModel. getItemCount treats an unset list as empty, so no row is bound
 * before the first setItemList.
 */
package it.altebex.pocketstore.view.notification_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Notification;
import it.altebex.pocketstore.databinding.ListItemNotificationBinding;
import it.altebex.pocketstore.viewmodel.ItemNotificationViewModel;

import java.util.List;

/**
 * Adapter for notification rows, with the corner rule of ItemOrderAdapter.
 */
public class ItemNotificationAdapter extends RecyclerView.Adapter<ItemNotificationAdapter.ItemNotificationViewHolder> {

    /**
     * Null until the first setItemList; held as the caller passed it.
     */
    private List<Notification> mItemList;

    @Override
    public ItemNotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to itself when it lays it
        // out.
        ListItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_notification, viewGroup, false);
        return new ItemNotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemNotificationViewHolder viewHolder, int i) {
        // One row: "corner"; otherwise "top" for the first, "bottom" for the last, "no-corner"
        // between.
        String corner;
        if(mItemList.size() == 1) {
            corner = "corner";
        } else if(i == 0) {
            corner = "top";
        } else if(i == mItemList.size() - 1) {
            corner = "bottom";
        } else {
            corner = "no-corner";
        }
        // For three rows, positions 0, 1 and 2 get top, no-corner and bottom; the one-row case is
        // checked first, so a lone row gets corner rather than top.
        viewHolder.bind(mItemList.get(i), corner);
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public void setItemList(List<Notification> items) {
        this.mItemList = items;
        // Every row is redrawn, because a row's corners depend on the list size.
        notifyDataSetChanged();
    }

    static class ItemNotificationViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNotificationBinding mItemBinding;

        ItemNotificationViewHolder(ListItemNotificationBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mItemBinding = itemBinding;
        }

        void bind(Notification notification, String corner) {
            // A new view model on each bind, so a recycled row keeps nothing from its earlier
            // notification; executePendingBindings applies the values now instead of on the next
            // frame, so the row is measured with its real content.
            mItemBinding.setViewModel(new ItemNotificationViewModel(notification, corner));
            mItemBinding.executePendingBindings();
        }
    }
}
