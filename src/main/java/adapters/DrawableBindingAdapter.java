package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/** The drawable binding adapter the reservation card binding calls: the drawable at the start of a text. */
public final class DrawableBindingAdapter {

    private DrawableBindingAdapter() {
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /** The background the time-filter column bindings set (android:background). */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
