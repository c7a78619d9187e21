/*
 * Stand-in for the data binding runtime's component interface (databinding-runtime is not served
 * here). The app's bindings use static adapters, so it holds no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
