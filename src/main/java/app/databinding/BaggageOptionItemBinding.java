/*
 * Holds the title and value text views of one baggage option row and inflates that row through
 * data binding, returning a subclass that implements setBaggage. Callers use the three-argument
 * inflate, which forwards to the four-argument form with the default binding component, and then
 * pass a FlightDetailBaggageOption to setBaggage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.flights.FlightDetailBaggageOption;
import com.pelrilio.android.dornenex.R;

public abstract class BaggageOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Starts null, as Java fields do, until code in a subclass assigns it.
     */
    protected FlightDetailBaggageOption mBaggage;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected BaggageOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setBaggage(FlightDetailBaggageOption baggage);

    @NonNull
    public static BaggageOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaggageOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because data binding creates this class's subclass for
        // list_item_add_ancillary_item.
        return (BaggageOptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_ancillary_item, root, attachToRoot, bindingComponent);
    }

}
