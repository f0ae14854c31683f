package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that declares no view fields or variables. Only the root view is reachable,
 * through getRoot.
 */
public abstract class EmptyStateBinding extends ViewDataBinding
 {
    protected EmptyStateBinding( Object _bindingComponent, View _root,
                                 int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount );
    }

    public static EmptyStateBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static EmptyStateBinding inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object component ) {
        // The cast throws ClassCastException if the layout with this id is bound to a different
        // class.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal( inflater, 2131559313, root,
                attachToRoot, component );
    }

}
