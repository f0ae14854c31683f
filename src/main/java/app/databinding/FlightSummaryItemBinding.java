/*
 * Abstract binding for one flight-summary row with a title, an icon and a subtitle view.
 * Subclasses receive the flight summary and its baggage price detail through the two abstract
 * setters and keep them in summary and priceInfo. Other bindings call these setters to push both
 * values in.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FlightSummaryItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    protected com.dornenex.model.FlightSummary summary;
    protected app.baggage.BaggageDetail priceInfo;
    protected FlightSummaryItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
    public abstract void setSummary(@Nullable com.dornenex.model.FlightSummary Summary);
    public abstract void setPriceInfo(@Nullable app.baggage.BaggageDetail PriceInfo);

}
