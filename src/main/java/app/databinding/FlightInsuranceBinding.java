/*
 * Declares the views of the flight insurance item layout, three included insurance-option
 * bindings, a frame container and three text views, together with the bound insurance option. It
 * also inflates that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * the same layout resource, so one call yields a typed binding with all fields set by the
 * generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceOption;

public abstract class FlightInsuranceBinding extends ViewDataBinding {


    public final InsuranceItemBinding optionOne;
    public final InsuranceItemBinding optionTwo;
    public final InsuranceItemBinding optionThree;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView detailView;

    /**
     * The bound option is held for subclasses, which write it in their setter and read it during
     * binding.
     */
    protected FlightInsuranceOption option;

    protected FlightInsuranceBinding(Object component, View root, int localFieldCount, InsuranceItemBinding optionOne, InsuranceItemBinding optionTwo, InsuranceItemBinding optionThree, FrameLayout container, TextView titleView, TextView priceView, TextView detailView) {
        super(component, root, localFieldCount);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.container = container;
        this.titleView = titleView;
        this.priceView = priceView;
        this.detailView = detailView;
    }

    public static FlightInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default binding component is used so that callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding generated for this layout resource extends this class.
        return (FlightInsuranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_insurance, root, attachToRoot, component);
    }

}
