/*
 * Holds the two text views of a key and value price row layout for data binding; the static
 * inflate builds R.layout.layout_price_key_value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected SummaryBinding4(Object bindingComponent, View root, int localFieldCount
        ,TextView firstText
        ,TextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    public static SummaryBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SummaryBinding4 inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // Always inflates with a null parent and attachToRoot false, so the new root gets no layout
    // params from a parent and the caller must add it to a container.
    return (SummaryBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.layout_price_key_value, null, false, bindingComponent);
}
}
