/*
 * Abstract data-binding base for a LinearLayout row holding one title text. It keeps three bound
 * values in protected fields: a label, a selected flag and a position. No setters are declared for
 * them, so a subclass must assign and read them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected String label;

    @Nullable
    protected Boolean selected;

    @Nullable
    protected Integer position;

    protected LinearTextItemBinding(Object component, View root, int localFieldCount, LinearLayout container,
            TextView titleText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
}
