/*
 * Holds an icon and two text views for an item layout; no variables are declared here, so any
 * binding work lives in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    protected ThreeIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        // The views are stored as passed; the field annotations require callers to supply non-null
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
