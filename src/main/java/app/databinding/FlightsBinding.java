/*
 * Abstract data-binding base for a flight screen: it exposes an icon, a title, a subtitle and a
 * RecyclerView as public final views, holds a FlightsFeatureScreen for a generated subclass to
 * bind, and its static inflate methods build the binding from
 * fragment_flight_proivder_package_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FlightsBinding extends ViewDataBinding {

    public final android.widget.ImageView mIcon;
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mSubtitle;
    public final androidx.recyclerview.widget.RecyclerView mList;
    protected com.pelrilio.android.dornenex.features.flights.FlightsFeatureScreen mFlight;

    protected FlightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView Icon
        , android.widget.TextView Title
        , android.widget.TextView Subtitle
        , androidx.recyclerview.widget.RecyclerView List
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = Icon;
        this.mTitle = Title;
        this.mSubtitle = Subtitle;
        this.mList = List;
    }

    /**
     * Forwards with the default binding component; with attachToRoot false, root only supplies
     * layout parameters and the inflated view is not added to it.
     */
    public static FlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FlightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_proivder_package_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so each concrete binding decides how the screen value reaches the views.
     */
    public abstract void setFlight(com.pelrilio.android.dornenex.features.flights.FlightsFeatureScreen Flight);

}
