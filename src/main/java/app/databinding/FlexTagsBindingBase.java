/*
 * Abstract binding holding a TextView label and a FlexboxLayout tagsLayout, both assigned once by
 * the constructor. The nullable Spannable text field holds styled text for subclasses to bind. The
 * inflate overloads build an instance from R.layout.list_item_flight_duration, the three-argument
 * form supplying the default binding component, and both accept a null root.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FlexTagsBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;

    protected FlexTagsBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView label
        , com.google.android.flexbox.FlexboxLayout tagsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.tagsLayout = tagsLayout;
    }

    @Nullable
    protected Spannable text;

    @NonNull
    public static FlexTagsBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlexTagsBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a FlexTagsBindingBase
        // subclass; otherwise a ClassCastException is thrown here.
        return (FlexTagsBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_duration, root, attachToRoot, bindingComponent);
    }
}
