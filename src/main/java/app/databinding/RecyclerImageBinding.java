/*
 * Abstract binding for campaign_actual that exposes a RecyclerView, an image and a title text, and
 * declares no bindable values. The short inflate overload adds the default component and calls the
 * deprecated one, which inflates through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleText;

    protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, AppCompatImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for campaign_actual to be a RecyclerImageBinding;
        // with attachToRoot true, root becomes the parent of the new view.
        return (RecyclerImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.campaign_actual, root, attachToRoot, component);
    }
}
