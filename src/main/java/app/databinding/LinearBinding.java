/*
 * Abstract base binding that keeps references to an image, three linear layouts and two divider
 * views of one layout, all passed in by a subclass after its view lookup. It declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    protected LinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , View firstDivider
            , View secondDivider
    ) {
        // The local field count is passed to the base class unchanged; the six view references are
        // final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
