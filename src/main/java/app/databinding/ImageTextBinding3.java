/*
 * Pairs an ImageView and a TextView with an IconTitlePair item. getItem returns mItem, and setItem
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.IconTitlePair;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setItem can assign it; it is null until then.
     */
    protected IconTitlePair mItem;

    public final ImageView icon;

    public final TextView value;

    protected ImageTextBinding3(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.value = textView;
    }

    public IconTitlePair getItem() { return mItem; }

    public abstract void setItem(IconTitlePair iconTitlePair);
}
