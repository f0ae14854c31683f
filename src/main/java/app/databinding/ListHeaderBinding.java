/*
 * Abstract data binding that holds a coordinator root, two image views, a content ConstraintLayout
 * and a title TextView as public fields filled by its constructor; it declares no variables or
 * inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    /**
     * Stores each view argument in the public field of the same name, after the superclass has
     * recorded the root and field count.
     */
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, ImageView firstImageView, ImageView secondImageView, ConstraintLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
