/*
 * Abstract binding that exposes the root constraint layout, an icon and a recycler view of the
 * hotel payment options dialog layout, and declares no variables. The inflate overloads build that
 * layout with the default or a given component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ListContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_payment_options_dialog, root, attachToRoot, component);
    }
}
