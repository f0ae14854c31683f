/*
 * Abstract binding for a layout that holds one Material Slider. The same instance is exposed
 * through two final fields, slider and titleView, both assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderBinding4 extends ViewDataBinding {

    @NonNull
    public final Slider slider;

    public final Slider titleView;

    protected SliderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , Slider slider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.titleView = this.slider;
    }

}
