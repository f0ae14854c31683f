/*
 * Abstract base that keeps one ImageTextItemBinding3 for the slider and passes the remaining
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SliderBaseBinding extends ViewDataBinding {
    public final ImageTextItemBinding3 slider;

    protected SliderBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageTextItemBinding3 slider) {
        super(bindingComponent, root, localFieldCount);
        this.slider = slider;
    }
}
