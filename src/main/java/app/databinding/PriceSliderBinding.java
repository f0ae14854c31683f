/*
 * Abstract base holding a slider, a divider and a label view for a data-bound layout; subclasses
 * pass the views found in their layout to the constructor, which forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnAllPriceSlider;

public abstract class PriceSliderBinding extends ViewDataBinding {
    public final EnAllPriceSlider slider;
    public final View divider;
    public final TextView label;

    protected PriceSliderBinding(Object bindingComponent, View root, int localFieldCount, EnAllPriceSlider slider, View divider, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.slider = slider;
        this.divider = divider;
        this.label = label;
    }
}
