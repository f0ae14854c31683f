/*
 * Abstract data-binding base with title and subtitle text views, a logo image view, and two
 * variables of type FlightSummary and BaggageDetail. The variables are set through abstract
 * setters that a generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.FlightSummary;

import app.baggage.BaggageDetail;

public abstract class FlightSummaryBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView logo;
    protected FlightSummary mSummary;
    protected BaggageDetail mProvider;

    /**
     * The views arrive already found by the subclass; the base only stores them in final fields.
     */
    protected FlightSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, ImageView logo) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
    }

    public abstract void setSummary(@Nullable FlightSummary summary);

    public abstract void setProvider(@Nullable BaggageDetail provider);
}
