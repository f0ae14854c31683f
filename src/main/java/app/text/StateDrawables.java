/*
 * Builds a StateListDrawable that shows checkedDrawable while the view is checked and
 * uncheckedDrawable otherwise, with an optional fade between them.
 */
package app.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateDrawables {
    public static StateListDrawable createCheckableDrawable(final Context context, Drawable uncheckedDrawable, Drawable checkedDrawable, boolean animate) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // A negative state id matches when checked is false; the checked entry is added first, so
        // it is tried first.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
        // Enable FadeTransition
        if (animate) {
            // The fade in and fade out both use the platform's short animation time.
            int duration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
            stateListDrawable.setEnterFadeDuration(duration);
            stateListDrawable.setExitFadeDuration(duration);
        }

        return stateListDrawable;
    }
}
