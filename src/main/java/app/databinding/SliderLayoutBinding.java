/*
 * Holds the views of a slider row: a ConstraintLayout container with title, subtitle and value
 * text, a divider view and a Material Slider. The constructor forwards the component, root view
 * and observed-field count to ViewDataBinding and stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public abstract class SliderLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final ConstraintLayout container;
    public final Slider slider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    protected SliderLayoutBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout containerLayout, TextView title, TextView subtitle, View dividerView, TextView value, Slider valueSlider) {
        super(bindingComponent, view, localFieldCount);
        this.container = containerLayout;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.divider = dividerView;
        this.valueText = value;
        this.slider = valueSlider;
    }
}
