/*
 * Abstract data-binding base for a selection row. It keeps nine views as public final fields and
 * one nullable NearbyHotelWrapper as its bound variable. A subclass passes the views into the
 * constructor and implements setSelectedItem. getSelectedItem returns whatever value is in
 * selectedItem at that moment, which is null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.NearbyHotelWrapper;

public abstract class BaseSelectionBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final ImageView iconView;

    public final AppCompatImageView arrowView;

    public final LinearLayout containerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView hintText;

    /**
     * Protected so subclass setters can write it; getSelectedItem returns this reference as it is.
     */
    protected NearbyHotelWrapper selectedItem;

    protected BaseSelectionBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout headerLayout,
            final ConstraintLayout bodyLayout,
            final ImageView iconView,
            final AppCompatImageView arrowView,
            final LinearLayout containerLayout,
            final TextView titleText,
            final TextView subtitleText,
            final TextView valueText,
            final TextView hintText
    ) {
        // Java requires the super call first. It registers the component, the root view and the
        // number of observable local fields with ViewDataBinding before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setSelectedItem(@Nullable NearbyHotelWrapper selectedItem);

    @Nullable
    public NearbyHotelWrapper getSelectedItem() {
        return selectedItem;
    }

}
