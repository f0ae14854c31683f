/*
 * Abstract binding for list_item_add_ancillary_horizontal_container that holds an included
 * CheckBoxTextBinding header, a RecyclerView and a title text, with no bindable values. Inflation
 * goes through the same pair of overloads: the default component first, then inflateInternal with
 * a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBoxTextBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * This is a second name for the same TextView as titleText, so it is non-null whenever
     * titleText is.
     */
    public final TextView txtAncItemTitle;

    protected RecyclerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBoxTextBinding headerBinding, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // It is set after titleText, so it copies the stored reference and both fields then point
        // at one view.
        this.txtAncItemTitle = this.titleText;
    }

    @NonNull
    public static RecyclerTextBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerTextBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_ancillary_horizontal_container, root, attachToRoot, component);
    }
}
