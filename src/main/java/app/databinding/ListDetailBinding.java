/*
 * Declares the views of the fragment_flight_support_content_dialog layout, which are an image, a
 * list, an action button and a title. It also declares a model slot typed as
 * AdditionalProductFragment. Subclasses pass in the views and implement setModel, so each subclass
 * decides how the model is stored and bound. Inflation goes through the data binding library with
 * that fixed layout and casts the result to this type.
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

import checkout.AdditionalProductFragment;

public abstract class ListDetailBinding extends ViewDataBinding

{

    public final ImageView imageView;

    public final RecyclerView itemList;

    public final Button actionButton;

    public final TextView titleText;

    /**
     * Protected so subclasses can read and write it; this class never assigns it.
     */
    protected AdditionalProductFragment model;

    protected ListDetailBinding( Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView, RecyclerView itemList, Button actionButton,
                                 TextView titleText ) {
        // The base class uses the local field count to size its tracking of observed fields.
        super( _bindingComponent, _root, _localFieldCount );
        this.imageView = imageView;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    /**
     * Abstract, so every concrete binding supplies its own storing and rebinding of the model.
     */
    public abstract void setModel( AdditionalProductFragment model );

    public static ListDetailBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot ) {
        // Fills in the default component from DataBindingUtil.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ListDetailBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object component ) {
        // The layout is always fragment_flight_support_content_dialog, and the result is cast to
        // this type.
        return (ListDetailBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_flight_support_content_dialog, root,
                attachToRoot, component );
    }
}
