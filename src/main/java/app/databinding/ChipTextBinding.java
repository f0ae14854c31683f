/*
 * Abstract data-binding base that holds four views of its layout: a chip group, two texts and a
 * divider. A subclass constructor passes them in after the usual ViewDataBinding setup. There are
 * no variables, setters or inflate method here, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup;

public abstract class ChipTextBinding extends ViewDataBinding {
    @NonNull
    public final EnChipGroup chipGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    protected ChipTextBinding(Object component, View root, int localFieldCount, EnChipGroup chipGroup,
            TextView titleText, TextView subtitleText, View divider) {
        super(component, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
