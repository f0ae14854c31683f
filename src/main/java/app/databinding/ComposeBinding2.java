package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

/**
 * Abstract binding for the car detail info dialog layout: a single ComposeView and no bound variables.
 */
public abstract class ComposeBinding2 extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    protected ComposeBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component is registered with DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComposeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on that layout being bound by a subclass of this class.
        // Attachment follows attachToParent.
        return (ComposeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_detail_info_dialog, parent, attachToParent, bindingComponent);
    }
}
