/*
 * Declares the back button, filter button and title text of the fragment_coupon_dialog layout as
 * final fields, which a subclass fills through the constructor. The inflate overloads inflate that
 * fixed layout through the data binding library and cast the result to this type; the
 * three-argument form supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class ToolbarBinding9 extends ViewDataBinding

{

    public final ImageButton backButton;

    /**
     * Typed as IconicsButton, so a subclass must pass a view of that type.
     */
    public final IconicsButton filterButton;

    public final AppCompatTextView titleText;

    protected ToolbarBinding9( Object _bindingComponent, View _root, int _localFieldCount,
                               ImageButton backButton, IconicsButton filterButton,
                               AppCompatTextView titleText ) {
        // The base class uses the local field count to size its tracking of observed fields.
        super( _bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.titleText = titleText;
    }

    public static ToolbarBinding9 inflate( LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot ) {
        // Fills in the default component from DataBindingUtil.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ToolbarBinding9 inflate( LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot,
                                           Object component ) {
        // Always inflates fragment_coupon_dialog; attachToRoot decides whether the view is added
        // to root.
        return (ToolbarBinding9) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_coupon_dialog, root,
                attachToRoot, component );
    }

}
