/*
 * Abstract binding for list_item_bus that exposes a footer LinearLayout, two icons, a RecyclerView
 * and a RelativeLayout empty view. It also declares three bindable inputs, a header String and two
 * Boolean flags. A concrete subclass implements the three setters and decides how each value
 * reaches the views. Instances are obtained through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
* Base Binding
*/
public abstract class ListSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout emptyView;

    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout footerLayout, AppCompatImageView iconStart, AppCompatImageView iconEnd
        , RecyclerView itemList, RelativeLayout emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.itemList = itemList;
        this.emptyView = emptyView;
    }

    /**
     * Protected and nullable; only the subclass's setHeader is declared to write it.
     */
    @Bindable
    protected String header;
    public abstract void setHeader(@Nullable String header);

    /**
     * Boxed Boolean, so null is a third state separate from true and false, and how null is shown
     * is left to the subclass.
     */
    @Bindable
    protected Boolean showFooter;
    public abstract void setShowFooter(@Nullable Boolean flag);

    @Bindable
    protected Boolean showHeader;
    public abstract void setShowHeader(@Nullable Boolean flag);

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This MethodBinding is deprecated. Instead use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates into root and attaches only when attachToRoot is true; the cast assumes this
        // layout's binding class extends this type.
        return (ListSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bus, root, attachToRoot, _bindingComponent);
    }
}
