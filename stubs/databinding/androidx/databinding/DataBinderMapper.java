/*
 * Stand-in for the data binding runtime's mapper type (databinding-runtime is not served here):
 * makes the binding of a layout's root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
