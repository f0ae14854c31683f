/*
 * Abstract data-binding base for a layout with one image view, with static helpers that inflate
 * that layout through the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Delegates with the component from DataBindingUtil.getDefaultComponent(); the caller supplies no component.
     */
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fixed layout with the given component, and the cast
        // requires the generated binding for it to extend this class; with attachToRoot true the
        // view is added to root.
        return (ImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hotel_special_campaign_card, root, attachToRoot, bindingComponent);
    }
}
