/*
 * Abstract binding for the list_item_coupon layout that exposes its seven views as public fields,
 * which a subclass fills from the inflated view tree. The two inflate methods create it through
 * ViewDataBinding.inflateInternal, and the first one uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Stores each view passed in by the subclass. The parameter order differs from the field
     * order, so callers must match arguments by name and type, not by position.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView
            , ConstraintLayout rootLayout
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , AppCompatTextView subtitleView
            , MaterialButton actionButton
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.divider = divider;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast is to this abstract type; the object itself is whatever binding inflateInternal
        // creates for the layout.
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_coupon, root, attachToRoot, component);
    }

}
