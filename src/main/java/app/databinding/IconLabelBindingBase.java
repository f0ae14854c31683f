/*
 * Abstract binding exposing an ImageView iconView and a TextView labelText, both assigned once by
 * the constructor. Three nullable values are kept for subclasses: a Runnable callback and two
 * Boolean flags for selected and enabled state, with no setters declared here. The inflate
 * overloads build an instance from R.layout.card_missed_promoted_flight, the shorter one using the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IconLabelBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelText;

    protected IconLabelBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Nullable
    protected Runnable callback;
    /**
     * These flags are boxed Booleans, so null is possible and is distinct from false.
     */
    @Nullable
    protected Boolean selectedFlag;
    @Nullable
    protected Boolean enabledFlag;

    @NonNull
    public static IconLabelBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconLabelBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IconLabelBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_missed_promoted_flight, root, attachToRoot, bindingComponent);
    }
}
