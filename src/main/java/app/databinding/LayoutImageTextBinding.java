/*
 * Abstract data-binding base for a layout with an image, a title and a subtitle, holding an item
 * that subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelSuitabilityWrapper;

public abstract class LayoutImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Protected, so a subclass's setItem can store the item for its own binding pass.
     */
    protected HotelSuitabilityWrapper item;

    public abstract void setItem(HotelSuitabilityWrapper item);

    protected LayoutImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
