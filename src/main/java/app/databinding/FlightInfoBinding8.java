/*
 * Abstract data-binding base for the R.layout.flight_info row: it holds eight non-null view
 * references and eight nullable bound variables, while a subclass supplies the setters and the
 * binding logic. Callers get an instance from inflate, which goes through
 * ViewDataBinding.inflateInternal and casts the result, so the layout must be bound by a subclass
 * of this class. After inflating, callers assign the variables through the setters; the shown code
 * never reads the protected fields itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding8 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dateView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final CardView cardView;

    /**
     * Bound variables stay null until set, and every setter accepts null, so any code that reads
     * these fields must handle null.
     */
    protected Boolean expanded;
    protected Integer firstCount;
    protected PriceBreakDown firstPriceBreakDown;
    protected FlightInfoWrapper flightInfo;
    protected ProviderPackage providerPackage;
    protected FlightListener flightItem;
    protected Integer secondCount;
    protected PriceBreakDown secondPriceBreakDown;

    /**
     * Views arrive in a different order from the field declarations: name, price, date, time,
     * logo, content, card, divider. Swapping two of the four TextView slots would still compile,
     * so a subclass must pass its mapped views in exactly this order.
     */
    protected FlightInfoBinding8(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView nameView
            , android.widget.TextView priceView
            , android.widget.TextView dateView
            , android.widget.TextView timeView
            , android.widget.ImageView logoView
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.cardview.widget.CardView cardView
            , android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.dividerView = dividerView;
    }

    /**
     * The setters are abstract here, so how and when a value reaches the views is decided entirely
     * by the subclass.
     */
    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setFirstCount(@Nullable Integer FirstCount);

    public abstract void setFirstPriceBreakDown(@Nullable PriceBreakDown FirstPriceBreakDown);

    public abstract void setFlightInfo(@Nullable FlightInfoWrapper FlightInfo);

    public abstract void setProviderPackage(@Nullable ProviderPackage ProviderPackage);

    public abstract void setFlightItem(@Nullable FlightListener FlightItem);

    public abstract void setSecondCount(@Nullable Integer SecondCount);

    public abstract void setSecondPriceBreakDown(@Nullable PriceBreakDown SecondPriceBreakDown);

    @NonNull
    public static FlightInfoBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component, so adapters from a custom component
        // apply only through the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightInfoBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent, @Nullable Object bindingComponent) {
        return (FlightInfoBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.flight_info, parent, attachToParent, bindingComponent);
    }
}
