/*
 * Holds ten view references of a panel layout and a BusJourneyCell view model for generated
 * subclasses to bind. The constructor passes component, root and localFieldCount to
 * ViewDataBinding and stores the views it is given. A subclass supplies those views from its
 * mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.BusJourneyCell;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class ButtonPanelBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Left to subclasses to assign, so it is null until one does.
     */
    protected BusJourneyCell viewModel;

    public final View divider;
    public final IconicsButton actionButton;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final AppCompatImageView iconImage;
    public final LinearLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * localFieldCount is the number of observable fields the subclass watches, passed through to
     * ViewDataBinding. The views are stored exactly as given, in parameter order.
     */
    protected ButtonPanelBinding3(Object component, View root, int localFieldCount, View divider, IconicsButton actionButton, LinearLayout headerLayout, ImageView iconView, AppCompatImageView iconImage, LinearLayout footerLayout, ConstraintLayout contentLayout, TextView titleView, TextView subtitleView, TextView valueView) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
