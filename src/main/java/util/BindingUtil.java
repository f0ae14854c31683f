package util;

import android.view.View;

/** Binding adapters the binding classes call. */
public final class BindingUtil {

    private BindingUtil() {
    }

    /** Shows the view for true and hides it (GONE) for false or null. */
    public static void visible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
