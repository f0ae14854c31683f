/*
 * Abstract binding for a row with a button, two icons and a title text. It carries a
 * FlightListener and a Boolean checked state as variables, and both setters are left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;

public abstract class ToggleBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected FlightListener listener;
    @Nullable
    protected Boolean checked;

    /**
     * icon and badgeIcon share a type, so a subclass that swaps them still compiles.
     */
    protected ToggleBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView icon
        , ImageView badgeIcon
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
    }

    public abstract void setListener(@Nullable FlightListener Listener);

    /**
     * Takes a boxed Boolean, so null is possible as well as true and false; the subclass decides
     * how each is shown.
     */
    public abstract void setChecked(@Nullable Boolean Checked);

}
