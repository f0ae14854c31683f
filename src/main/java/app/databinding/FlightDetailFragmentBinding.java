/*
 * Abstract data binding for a row with an icon and a title, holding a FareDetailItem model and a
 * FlightDetailFragment reference for subclasses. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource; the three-argument form supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;

import app.fare.FareDetailItem;

public abstract class FlightDetailFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    
    /**
     * Set through setDetailModel, which a concrete subclass implements.
     */
    protected FareDetailItem detailModel;

    
    /**
     * No setter is declared here, so only subclasses or classes in this package can assign it.
     */
    protected FlightDetailFragment flightDetailState;

    protected FlightDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @NonNull
    public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal infers this class as its return type, so the binding it creates for the
        // layout must be of this type or the assignment fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_segment_attribute, root, attachToRoot, component);
    }

    public abstract void setDetailModel(@Nullable FareDetailItem detailModel);
}
