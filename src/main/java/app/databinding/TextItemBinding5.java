/*
 * Declares the single text view of a filter reset banner item and its FilterResetBanner variable
 * for a concrete subclass to bind, with inflate methods that create it from
 * item_hotel_filter_reset_banner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.FilterResetBanner;

public abstract class TextItemBinding5 extends ViewDataBinding {


    // views
    public final android.widget.TextView textView;

    // variables
    protected FilterResetBanner textModel;

    protected TextItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
    }


    public static TextItemBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextItemBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_filter_reset_banner, root, attachToRoot, component);
    }


    /**
     * Implemented by the subclass; this class offers no getter for textModel.
     */
    public abstract void setTextModel(FilterResetBanner TextModel);

}
