/*
 * Abstract data-binding base for the list_item_flight_tag row layout. It exposes the row's
 * LinearLayout and text view and holds a bindable FlightDetailFragment and FareDetailItem, which
 * subclasses store through the abstract setters. The static inflate methods build the concrete
 * binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;
import app.fare.FareDetailItem;

public abstract class FlightDetailRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected FlightDetailFragment mDetail;

    @Bindable
    protected FareDetailItem mItem;

    protected FlightDetailRowBinding(Object bindingComponent, View view, int fieldCount, LinearLayout layout, AppCompatTextView textView) {
        super(bindingComponent, view, fieldCount);
        this.layout = layout;
        this.textView = textView;
    }

    @NonNull
    public static FlightDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast assumes
        // that binding is a subclass of this class, and attachToRoot is passed through to the
        // inflater.
        return (FlightDetailRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_tag, root, attachToRoot, component);
    }

    public abstract void setDetail(@Nullable FlightDetailFragment detail);

    public abstract void setItem(@Nullable FareDetailItem item);
}
