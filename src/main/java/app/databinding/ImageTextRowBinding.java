/*
 * Abstract data binding for the en_list_item_mile_cards layout. It exposes an icon, four text
 * views and a ConstraintLayout, and it declares no variables. Callers create it through inflate,
 * which goes through ViewDataBinding.inflateInternal with either the default or a supplied binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView detailView;

    protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , ConstraintLayout rootLayout
            , AppCompatTextView valueView
            , AppCompatTextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    /**
     * If attachToParent is true, LayoutInflater adds the inflated root to parent. If it is false,
     * parent only supplies layout parameters and may be null.
     */
    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This overload is deprecated but lets a caller pass its own binding component. The cast
        // throws ClassCastException if the layout's binding does not extend this class.
        return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.en_list_item_mile_cards, parent, attachToParent, component);
    }

}
