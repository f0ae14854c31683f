/*
 * Abstract base for the data-binding class of the list_item_transit layout. It holds seven views
 * as public final fields and four protected variables for a subclass to bind. The constructor only
 * stores the view references after passing the local field count to ViewDataBinding. Both inflate
 * overloads create the layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;

public abstract class FlightDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView secondIconView;
    @NonNull
    public final AppCompatImageView thirdIconView;
    @NonNull
    public final AppCompatTextView priceView;

    /**
     * Variable slots that subclass setters fill in. This class never reads them.
     */
    protected String mFlightCode;
    protected FlightDetailFragment mFlightDetailModel;
    protected Boolean mIsExpanded;
    protected Boolean mIsSelected;

    protected FlightDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout rootLayout,
         AppCompatTextView titleView,
         AppCompatTextView subtitleView,
         AppCompatImageView iconView,
         AppCompatImageView secondIconView,
         AppCompatImageView thirdIconView,
         AppCompatTextView priceView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.priceView = priceView;
    }

    @NonNull
    public static FlightDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal builds the concrete binding for list_item_transit, and attachToRoot is
        // passed straight through to the inflater.
        return (FlightDetailBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_transit, root, attachToRoot, component);
    }
}
