package it.altebex.pocketstore;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketstore.databinding.ActivityMainBindingImpl;
import it.altebex.pocketstore.databinding.LayoutToolbarMainBindingImpl;

/**
 * Makes the binding of each layout from its root view, whose tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_toolbar_main && "layout/layout_toolbar_main_0".equals(tag)) {
      return new LayoutToolbarMainBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for " + view.getResources().getResourceName(layoutId) + " is invalid. Received: " + tag);
  }
}
