/*
 * Abstract data-binding base for the campaign_last_two_days layout. It exposes a container, an
 * image, a RecyclerView, a title and the binding of an included layout, and it declares no
 * bindable variables. The static inflate methods build the concrete binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Holds the included layout's own binding, not a view, so its views are reached through this
     * object.
     */
    @NonNull
    public final IconTextBinding6 includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    protected ListFragmentBinding(Object bindingComponent, View view, int fieldCount, LinearLayout container, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleText, IconTextBinding6 includedLayout) {
        super(bindingComponent, view, fieldCount);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding; the cast assumes
        // that binding extends this class.
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campaign_last_two_days, root, attachToRoot, component);
    }
}
