/*
 * Declares the view fields and bound variables for a station row that shows an origin, a
 * destination and a date, with a start and an end image. Instances come from the static inflate
 * methods, which leave it to the data binding runtime to build the concrete subclass. Callers push
 * values through the abstract setters, and the getters only return the protected fields, so they
 * reflect whatever the concrete setters store there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusStationItemBinding extends ViewDataBinding {
    protected Boolean mSelectedFlag;
    protected String mDate;
    protected String mDestinationName;
    protected String mOriginName;
    public final AppCompatImageView startImageView;
    public final AppCompatImageView endImageView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView destinationNameView;
    public final AppCompatTextView originNameView;

    /**
     * Only stores the five views. The int and Object go to ViewDataBinding unchanged, so the
     * argument order alone decides which image or text field each view fills.
     */
    protected BusStationItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.startImageView = appCompatImageView;
        this.endImageView = appCompatImageView2;
        this.dateView = appCompatTextView;
        this.destinationNameView = appCompatTextView2;
        this.originNameView = appCompatTextView3;
    }

    @Deprecated
    public static BusStationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal picks the binding class registered for this layout resource, so the cast
        // holds only when that class extends this one.
        return (BusStationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_add_baggage_radio, viewGroup, attachToRoot, component);
    }

    public static BusStationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply without the caller naming them.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDestinationName(String destinationName);

    public abstract void setOriginName(String originName);

    public abstract void setSelectedFlag(Boolean selectedFlag);

    public abstract void setDate(String date);

    public String getDestinationName() {
        return mDestinationName;
    }

    public String getOriginName() {
        return mOriginName;
    }

    public Boolean getSelectedFlag() {
        return mSelectedFlag;
    }

    public String getDate() {
        return mDate;
    }
}
