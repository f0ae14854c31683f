package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

/**
 * The type Range slider binding.
 */
public abstract class RangeSliderBinding extends ViewDataBinding {

    @NonNull
    /**
     * The Slider.
     */
    public final RangeSlider slider;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param slider            the slider
     */
    protected RangeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RangeSlider slider) {
        // The slider is fixed at construction and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
    }
}
