/*
 * Abstract binding holder for a button row. It exposes the EnBtn, icon, root ConstraintLayout,
 * title and subtitle as public final fields, which are set once in the constructor. A subclass
 * supplies the views it located, and the component, root and observed-field count go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final EnBtn button;
    public final ImageView iconView;
    /**
     * The row's own container, kept next to its child views so callers can reach the whole row
     * without walking the hierarchy.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EnBtn button
        , ImageView iconView
        , ConstraintLayout rootLayout
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
