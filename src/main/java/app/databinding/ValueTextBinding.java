/*
 * Declares a view-less binding for the selected bus seat list item that carries a nullable count
 * and a nullable label. A generated subclass implements both setters, and inflate builds the
 * instance through the data binding library.
 */
package app.databinding;

/**
 * Abstract binding for the list_selected_bus_seat_item layout. It declares no views, only count and label variables
 * that the subclass implements.
 */
public abstract class ValueTextBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.annotation.Nullable
    protected Integer mCount;
    @androidx.annotation.Nullable
    protected String mLabel;

    protected ValueTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // Passes only the component, root and local field count, because this class stores no view
        // references.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCount(@androidx.annotation.Nullable Integer Count);

    public abstract void setLabel(@androidx.annotation.Nullable String Label);

    @androidx.annotation.NonNull
    public static ValueTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ValueTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding generated for the inflated layout extends this class;
        // otherwise it throws ClassCastException.
        return (ValueTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.list_selected_bus_seat_item, root, attachToRoot, component);
    }
}
