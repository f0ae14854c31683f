/*
 * Holds an icon, a container and a text view. It also declares four variables that a concrete
 * subclass sets and binds: styled text, left and right drawables, and an icon resource id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextView textView;

    protected Spanned spannedText;

    protected Drawable leftIcon;

    protected Drawable rightIcon;

    /**
     * Holds 0 until setIconResId is called, and 0 is not a valid Android resource id.
     */
    protected int iconResId;

    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView, ConstraintLayout container, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setLeftIcon(@androidx.annotation.Nullable Drawable leftIcon);

    public abstract void setIconResId(int iconResId);

    public abstract void setRightIcon(@androidx.annotation.Nullable Drawable rightIcon);

    /**
     * Takes Spanned rather than String, so any styling spans in the text are carried through to
     * the binding.
     */
    public abstract void setSpannedText(@androidx.annotation.Nullable Spanned spannedText);
}
