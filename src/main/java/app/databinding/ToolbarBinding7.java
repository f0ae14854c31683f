/*
 * Abstract binding that holds the views of a toolbar layout as public final fields: an image, a
 * frame, the Toolbar and a title text view, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final FrameLayout frameLayout;

    public final Toolbar toolbar;

    public final TextView titleView;

    /**
     * The local field count and all four views come from the subclass; nothing is bound in this
     * class.
     */
    protected ToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , FrameLayout frameLayout
            , Toolbar toolbar
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
