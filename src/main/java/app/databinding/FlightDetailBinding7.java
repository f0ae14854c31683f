/*
 * Abstract binding for the flight detail dialog layout. It exposes an icon, a text view, a frame
 * container, a nested DetailBinding2 for an included layout and a legs layout. Four variables are
 * held in protected fields that implementations fill through the abstract setters: the dialog, an
 * action listener, a highlighted spannable and a subtitle. inflate builds the layout and casts it
 * to this type.
 */
package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.auth.ui.ActionListener;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailDialog;

public abstract class FlightDetailBinding7 extends androidx.databinding.ViewDataBinding  {

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;
    public final FrameLayout container;
    /**
     * This is a binding of its own rather than a view, so the views of the included layout are
     * reached through it.
     */
    public final DetailBinding2 includedLayout;
    public final LinearLayout legsLayout;
    /**
     * Variable fields written by the implementing setters, and null until set.
     */
    protected FlightDetailDialog flightDetail;
    protected ActionListener priceInfo;
    protected Spannable highlightedText;
    protected String subtitle;

    protected FlightDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView textView
        , FrameLayout container
        , DetailBinding2 includedLayout
        , LinearLayout legsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
        this.container = container;
        this.includedLayout = includedLayout;
        this.legsLayout = legsLayout;
    }

    public abstract void setFlightDetail(FlightDetailDialog FlightDetail);

    public abstract void setPriceInfo(ActionListener PriceInfo);

    public abstract void setHighlightedText(Spannable HighlightedText);

    public abstract void setSubtitle(String Subtitle);

    /**
     * Uses the default component, and the four-argument overload it calls is deprecated.
     */
    public static FlightDetailBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightDetailBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FlightDetailBinding7)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_detail_dialog, root, attachToRoot, component);
    }
}
