package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.calendar.R;
import com.google.android.material.slider.Slider;

/**
 * Binding for one time row of the calendar (layout_time_slider): a title, the picked time and a
 * slider over the half-hour steps of the day. FilterManagerBase drives the values.
 */
public abstract class TimeSlider extends ViewDataBinding {

    public final TextView title;
    public final TextView time;
    public final Slider slider;

    protected TimeSlider(Object _bindingComponent, View _root, int _localFieldCount,
                         TextView title, TextView time, Slider slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.time = time;
        this.slider = slider;
    }

    public static TimeSlider inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeSlider inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (TimeSlider) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_time_slider, viewGroup, attachToRoot, component);
    }
}
