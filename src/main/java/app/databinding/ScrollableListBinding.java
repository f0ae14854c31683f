/*
 * Abstract data-binding holder for a layout with a title, a subtitle, a logo, a scrollable item
 * list and an empty-state layout. Four variables (loading, message, title and visible) are kept in
 * protected fields for a concrete subclass to bind. The static inflate methods build the binding
 * from the fragment_cancellation_info_dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
    protected Boolean mLoading;

    protected String mMessage;

    protected String mTitle;

    protected Boolean mVisible;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView itemList;
    public final ImageView logoImage;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setLoading(Boolean loading);

    public abstract void setMessage(String message);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    @Deprecated
    public static ScrollableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // inflateInternal inflates that layout and returns its binding. The cast requires the
        // layout's binding to be of this type. With attachToParent true, the inflated view is
        // added to root.
        return (ScrollableListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancellation_info_dialog, root, attachToParent, component);
    }

    /**
     * The first three arguments pass to ViewDataBinding, and the views are stored in the order
     * they are given.
     */
    protected ScrollableListBinding(Object obj, View view, int i, ConstraintLayout contentLayout, ImageView logoImage, NestedScrollView scrollView, RecyclerView itemList, ConstraintLayout emptyLayout, View divider, TextView titleText, TextView subtitleText) {
        super(obj, view, i);
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ScrollableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Behaves like the overload above, using the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
