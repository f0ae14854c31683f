/*
 * Declares five view references for the fragment_filter_list layout: an action button, an image, a
 * list and two texts. A subclass finds these views and passes them to the constructor, which
 * stores each one in a final field so callers can read it without another lookup. The static
 * inflate overloads inflate that layout through the data binding library and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding

{

    public final Button actionButton;

    public final ImageView imageView;

    public final RecyclerView itemList;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The views are stored exactly as given and none is checked, so a null argument leaves that
     * field null.
     */
    protected FilterListBinding( Object _bindingComponent, View _root, int _localFieldCount,
                                 Button actionButton, ImageView imageView, RecyclerView itemList,
                                 TextView titleText, TextView subtitleText ) {
        // The local field count goes to the base class, which uses it to size its tracking of
        // observed fields.
        super( _bindingComponent, _root, _localFieldCount );
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FilterListBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot ) {
        // The three-argument form fills in the default component from DataBindingUtil.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static FilterListBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object component ) {
        // attachToRoot decides whether the inflated view is added to root; the layout is always
        // fragment_filter_list.
        return (FilterListBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_filter_list, root,
                attachToRoot, component );
    }

}
