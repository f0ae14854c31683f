/*
 * Exposes the views of a calendar screen as public final fields: a close button and title, a tab
 * layout, a list, a warning text, a divider, an apply button, and three nested bindings for a
 * date-range header and two time sliders. Subclasses supply every reference through the protected
 * constructor, and the local-field count goes to ViewDataBinding.
 */
package calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarViewBinding extends ViewDataBinding {

    public final MaterialButton calendarApplyButton;
    /**
     * A nested binding for an included header rather than a plain view, so its own views are
     * reached through this object.
     */
    public final CalendarHeaderBinding dateRangePicker;
    public final View divider;
    public final androidx.appcompat.widget.AppCompatImageView calendarViewCloseButton;
    public final androidx.appcompat.widget.AppCompatTextView calendarViewTitle;
    public final TabLayout flightTypeTabLayout;
    public final ConstraintLayout calendarTopLayout;
    public final ConstraintLayout layoutSlider;
    /**
     * These two slider bindings share a type; which included instance each one holds is decided by
     * the subclass that passes them in.
     */
    public final TimeSlider layoutTimeSlider2;
    public final TimeSlider layoutTimeSlider3;
    public final RecyclerView recyclerView;
    public final TextView returnDateWarning;

    /**
     * Argument order differs from field order, so callers must match parameters by position, not
     * by the order the fields are declared.
     */
    protected CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout layoutSlider, MaterialButton calendarApplyButton, CalendarHeaderBinding dateRangePicker, ConstraintLayout calendarTopLayout, androidx.appcompat.widget.AppCompatImageView calendarViewCloseButton, androidx.appcompat.widget.AppCompatTextView calendarViewTitle, View divider, TimeSlider layoutTimeSlider2, TabLayout flightTypeTabLayout,
                                  RecyclerView recyclerView, TextView returnDateWarning, TimeSlider layoutTimeSlider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarApplyButton = calendarApplyButton;
        this.dateRangePicker = dateRangePicker;
        this.divider = divider;
        this.calendarViewCloseButton = calendarViewCloseButton;
        this.calendarViewTitle = calendarViewTitle;
        this.flightTypeTabLayout = flightTypeTabLayout;
        this.calendarTopLayout = calendarTopLayout;
        this.layoutSlider = layoutSlider;
        this.layoutTimeSlider2 = layoutTimeSlider2;
        this.layoutTimeSlider3 = layoutTimeSlider3;
        this.recyclerView = recyclerView;
        this.returnDateWarning = returnDateWarning;
    }
}
