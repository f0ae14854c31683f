/*
 * Abstract data-binding base for a toolbar with an image view and a title text view. It keeps a
 * title string and an icon drawable as bindable protected fields for concrete bindings to fill and
 * bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base toolbar layout binding
 */

public abstract class ToolbarBinding5 extends ViewDataBinding {

    @Bindable
    protected String titleText;
    @Bindable
    protected Drawable iconDrawable;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * The setter names, title and icon, differ from the field names titleText and iconDrawable.
     * Both setters accept null.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setIcon(@Nullable Drawable icon);
}
