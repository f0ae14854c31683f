package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** The drawable binding adapter the reservation card binding calls: the drawable at the start of a text. */
public final class DrawableBindingAdapter {

    private DrawableBindingAdapter() {
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
