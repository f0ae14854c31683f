/*
 * Abstract binding for dialog_bottom_custom_list that exposes an icon, an IconicsButton, a
 * RecyclerView and an empty-state text. It carries three bindable values: title, description and a
 * boxed expanded flag. Only the title has an abstract setter here, and the inflate methods build
 * the layout through inflateInternal with either the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconButtonBinding6 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final IconicsButton actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean expanded;

    protected IconButtonBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, IconicsButton actionButton, RecyclerView itemList,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static IconButtonBinding6 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconButtonBinding6 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; either way the caller gets the
        // binding back, and its view comes from getRoot.
        return (IconButtonBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_custom_list, root, attachToRoot, component);
    }
}
