/*
 * Keeps three view references set once by the constructor: a LinearLayout root, a title TextView
 * and an icon ImageView. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout root;

    public final TextView title;

    /**
     * Arguments come in the order container, text, image, which differs from the order in which
     * the fields are declared.
     */
    protected IconTextBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, TextView textView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.root = linearLayout;
        this.title = textView;
        this.icon = imageView;
    }
}
