/*
 * Abstract binding for a passenger screen that holds three included bindings (toolbar, footer and
 * summary). It also has five bindable values: first and last name, a passenger detail wrapper, the
 * fragment and a view model. Abstract setters are declared only for the two names and the
 * passenger detail, so the concrete subclass decides how those are stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper;

import checkout.FlightPassengersViewModel;

public abstract class PassengersFragmentBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected String firstName;
    @Bindable
    protected String lastName;
    /**
     * These three fields are bindings of included layouts, stored by the constructor; their views
     * are reached through them.
     */
    @NonNull
    public final DetailTextBinding2 toolbarBinding;
    @NonNull
    public final FlightSummaryBindingBase footerBinding;
    @NonNull
    public final FlightSummaryBinding8 summaryBinding;
    @Bindable
    protected SearchDetailPassengerWrapper passengerDetail;
    @Bindable
    protected FlightPassengersFragment passengersFragment;
    @Bindable
    protected FlightPassengersViewModel viewModel;

    protected PassengersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DetailTextBinding2 toolbarBinding, FlightSummaryBindingBase footerBinding,
        FlightSummaryBinding8 summaryBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
        this.summaryBinding = summaryBinding;
    }

    public abstract void setFirstName(@Nullable String firstName);

    public abstract void setLastName(@Nullable String lastName);

    public abstract void setPassengerDetail(
            @Nullable SearchDetailPassengerWrapper passengerDetail);
}
