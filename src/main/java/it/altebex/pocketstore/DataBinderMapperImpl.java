/*
 * Builds the binding object for an inflated layout root, first checking that the root's tag agrees
 * with the requested layout id and then choosing the matching binding class. The androidx mapper
 * adds an instance of this class to its merged list, and the data binding runtime reaches it
 * through that list. Each branch passes the component and the view straight to the chosen
 * binding's constructor.
 */
package it.altebex.pocketstore;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.databinding.ActivityLoginBindingImpl;
import it.altebex.pocketstore.databinding.ActivityMainBindingImpl;
import it.altebex.pocketstore.databinding.ActivityOrderBindingImpl;
import it.altebex.pocketstore.databinding.ActivitySplashBindingImpl;
import it.altebex.pocketstore.databinding.FragmentNotificationListBindingImpl;
import it.altebex.pocketstore.databinding.FragmentOrderListBindingImpl;
import it.altebex.pocketstore.databinding.LayoutProgressBindingImpl;
import it.altebex.pocketstore.databinding.LayoutToolbarMainBindingImpl;
import it.altebex.pocketstore.databinding.ListItemCartBindingImpl;
import it.altebex.pocketstore.databinding.ListItemNotificationBindingImpl;
import it.altebex.pocketstore.databinding.ListItemOrderBindingImpl;
import it.altebex.pocketstore.databinding.ListItemProductComposedOrderBindingImpl;

/**
 * Makes the binding of each layout from its root view, whose tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root with no tag can't be matched to any layout, so this fails before any comparison is
    // made.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both the id and the tag must agree. For example, layoutId R.layout.list_item_cart on a root
    // tagged for list_item_order skips every branch and reaches the final exception. Each layout
    // id appears in one branch only, so the order of the branches doesn't change the result.
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_toolbar_main && "layout/layout_toolbar_main_0".equals(tag)) {
      return new LayoutToolbarMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_progress && "layout/layout_progress_0".equals(tag)) {
      return new LayoutProgressBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_order && "layout/activity_order_0".equals(tag)) {
      return new ActivityOrderBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_order_list && "layout/fragment_order_list_0".equals(tag)) {
      return new FragmentOrderListBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_item_order && "layout/list_item_order_0".equals(tag)) {
      return new ListItemOrderBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_item_cart && "layout/list_item_cart_0".equals(tag)) {
      return new ListItemCartBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_item_product_composed_order && "layout/list_item_product_composed_order_0".equals(tag)) {
      return new ListItemProductComposedOrderBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
      return new ActivitySplashBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_login && "layout/activity_login_0".equals(tag)) {
      return new ActivityLoginBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_notification_list && "layout/fragment_notification_list_0".equals(tag)) {
      return new FragmentNotificationListBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_item_notification && "layout/list_item_notification_0".equals(tag)) {
      return new ListItemNotificationBindingImpl(component, view);
    }
    // The message names the requested layout through getResourceName and shows the tag that was
    // received, so a mismatched root can be traced to its layout.
    throw new IllegalArgumentException("The tag for " + view.getResources().getResourceName(layoutId) + " is invalid. Received: " + tag);
  }
}
