/*
 * Base type for a data-binding layout whose views arrive through the constructor, except the
 * support button, which it looks up itself. Callers get an instance from inflate, which passes the
 * default binding component to inflateWithComponent. That method asks
 * ViewDataBinding.inflateInternal for the layout_flight_support layout and casts the result to
 * this type. The cast throws ClassCastException if the binding created for that layout is of
 * another type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.FlightPassengersViewModel;
import com.dornenex.model.entity.flights.FlightsPlaceholder;

public abstract class FilterOptionsBinding2 extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView iconView;
    public final PassengerBinding firstOption;
    public final PassengerBinding2 secondOption;
    public final FareCheckBinding thirdOption;

    public final android.widget.Button supportButton;
    public final RadioGroup optionGroup;
    /**
     * flightModel, searchModel and selectedIndex are never assigned in this class, so they stay
     * null unless a subclass writes them.
     */
    protected FlightsPlaceholder flightModel;
    protected FlightPassengersViewModel searchModel;
    protected Integer selectedIndex;

    protected FilterOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, ImageView iconView, PassengerBinding firstOption,
            PassengerBinding2 secondOption, FareCheckBinding thirdOption,
            RadioGroup optionGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        // This button is found on the root instead of being passed in, so it is null when the
        // inflated layout has no view with this ID.
        this.supportButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.support_button);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionGroup = optionGroup;
    }

    public static FilterOptionsBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterOptionsBinding2 inflateWithComponent(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FilterOptionsBinding2) ViewDataBinding.inflateInternal(inflater, 
            R.layout.layout_flight_support, root, attachToRoot, component);
    }

}
