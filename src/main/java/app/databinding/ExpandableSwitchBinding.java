/*
 * Abstract binding for an expandable card holding a switch and a title, with an UpdateFlagHolder
 * model. It exposes the card, expandable layout, switch, root layout and title as public final
 * fields. Static inflate helpers create the concrete binding from the expandable_switch layout,
 * and a subclass must implement setModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.UpdateFlagHolder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public abstract class ExpandableSwitchBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it during its bindings; only setModel is
     * expected to assign it.
     */
    protected UpdateFlagHolder model;
    public final CardView cardView;
    public final EnExpandableLayout expandableLayout;
    public final SwitchMaterial switchView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;

    protected ExpandableSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , EnExpandableLayout expandableLayout
        , SwitchMaterial switchView
        , ConstraintLayout rootLayout
        , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.expandableLayout = expandableLayout;
        this.switchView = switchView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
     * inflated view is added to root.
     */
    public static ExpandableSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableSwitchBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding for the expandable_switch layout, and the cast
        // relies on that layout being bound to a subclass of this type.
        return (ExpandableSwitchBinding) ViewDataBinding.inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.expandable_switch, root, attachToRoot, bindingComponent);
    }

    /**
     * Each subclass decides which dirty bit this marks and how the model reaches the views.
     */
    public abstract void setModel(UpdateFlagHolder Model);
}
