/*
 * Abstract binding for list_item_airline_icon that exposes its logo ImageView and one bindable
 * Airlines value. A concrete subclass implements setAirline and applies the value to the views.
 * Callers create instances through the static inflate methods, which inflate the layout and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.flights.Airlines;

/**
* Base Binding
*/
public abstract class AirlineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    protected AirlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
    }

    @Bindable
    protected Airlines airline;
    /**
     * Abstract and nullable, so how a null airline is rendered is decided by the implementing
     * subclass.
     */
    public abstract void setAirline(@Nullable Airlines Airline);

    @NonNull
    public static AirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent registered in DataBindingUtil, so
        // binding adapters come from that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This MethodBinding is deprecated. Instead use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates into root and attaches only when attachToRoot is true; the cast assumes the
        // binding created for this layout is a subclass of this type.
        return (AirlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_airline_icon, root, attachToRoot, _bindingComponent);
    }
}
