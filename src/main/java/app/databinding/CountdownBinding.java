/*
 * Holds the four text views of a countdown block, looked up by id in an existing view; there is no
 * inflate path.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/** The campaign countdown block: days, hours, minutes and seconds. Written by hand. */
public final class CountdownBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    private CountdownBinding(@NonNull View rootView, TextView daysText, TextView hoursText, TextView minutesText, TextView secondsText) {
        this.rootView = rootView;
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownBinding bind(@NonNull View rootView) {
        // findViewById also checks the root itself and returns null for an absent id, and no check
        // follows, so any of the four fields may be null; a view of another type throws
        // ClassCastException here.
        return new CountdownBinding(rootView, rootView.findViewById(R.id.days_text), rootView.findViewById(R.id.hours_text),
                rootView.findViewById(R.id.minutes_text), rootView.findViewById(R.id.seconds_text));
    }
}
