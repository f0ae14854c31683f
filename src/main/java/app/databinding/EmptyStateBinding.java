/*
 * Holds a primary button and a Header, looking both up by id in the constructor instead of
 * receiving them as arguments. The Header searches inside the header view for a view with that
 * same primaryButton id. Both inflate overloads go through inflateInternal with a fixed layout and
 * cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding
 {
    public final View primaryButton;
    public final Header header;

    protected EmptyStateBinding( Object _bindingComponent, View _root,
                                 int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount );
        // findViewById searches the whole tree under the root. If the header also contains a
        // primaryButton, the first match the search reaches is returned.
        this.primaryButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.primaryButton);
        // If the header view is not found, Header receives null and leaves its button null instead
        // of throwing.
        this.header = new Header(_root.findViewById(com.pelrilio.android.dornenex.R.id.header));
    }

    /** The included header row: its own primary button. */
    public static final class Header {
        public final View primaryButton;

        Header(View root) {
            // The null check handles a layout that has no header view.
            this.primaryButton = root == null ? null : root.findViewById(com.pelrilio.android.dornenex.R.id.primaryButton);
        }
    }

    public static EmptyStateBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot ) {
        // Supplies the default component set on DataBindingUtil.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static EmptyStateBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object component ) {
        // Inflation always uses list_select_bus_door_item, whatever arguments are passed.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal( inflater, R.layout.list_select_bus_door_item, root,
                attachToRoot, component );
    }

}
