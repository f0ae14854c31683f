/*
 * Abstract data binding for a row layout with one DurationFilterViewModel variable. It takes
 * eleven views as arguments and looks up two more title views by ID on the root. Concrete
 * subclasses implement setItem, and getItem reports whatever the shared mItem field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filter.duration.DurationFilterViewModel;

public abstract class DetailRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final SliderBinding4 startView;

    @NonNull
    public final SliderBinding4 endView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView actionView;

    /**
     * This field is not marked NonNull because findViewById fills it, and that call returns null
     * when the root has no view with the ID. Callers must null-check it.
     */
    public final android.widget.TextView titleDepartureTv;

    public final android.widget.TextView titleReturnTv;

    protected DurationFilterViewModel mItem;

    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , View dividerView
        , SliderBinding4 startView
        , SliderBinding4 endView
        , TextView valueView
        , TextView detailView
        , TextView noteView
        , TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both lookups search _root and its descendants. Each one yields null if this layout lacks
        // the ID.
        this.titleDepartureTv = _root.findViewById(com.pelrilio.android.dornenex.R.id.title_departure_tv);
        this.titleReturnTv = _root.findViewById(com.pelrilio.android.dornenex.R.id.title_return_tv);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.dividerView = dividerView;
        this.startView = startView;
        this.endView = endView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.actionView = actionView;
    }

    public abstract void setItem(@Nullable DurationFilterViewModel Item);


    /**
     * getItem reads mItem directly, so it returns null until a subclass assigns that field.
     */
    public DurationFilterViewModel getItem() {
        return mItem;
    }
}
