/*
 * Exposes the views of a data-bound invoice card as final fields and keeps one slot for an
 * InvoiceTypeSelector, leaving how that selector reaches the views to a concrete subclass.
 * Instances come from inflate, which inflates the invoice list-item layout and casts the generated
 * binding to this type. The constructor only stores the view references that binding passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hotel.reservation.InvoiceTypeSelector;

public abstract class ExpandableCardBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    /**
     * headerContainer and footerContainer are nested RadioButtonBinding objects rather than views,
     * so their own views are reached through them.
     */
    public final RadioButtonBinding headerContainer;
    public final com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout expandableLayout;
    public final ConstraintLayout contentLayout;
    public final ToggleButton toggleButton;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final RadioButtonBinding footerContainer;
    public final TextView subtitleText;
    public final com.mikepenz.iconics.view.IconicsTextView iconText;

    /**
     * This class never writes the selector; it stays unset until a subclass's setViewModel stores
     * one.
     */
    protected InvoiceTypeSelector mViewModel;

    protected ExpandableCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , RadioButtonBinding headerContainer
        , com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout expandableLayout
        , ConstraintLayout contentLayout
        , ToggleButton toggleButton
        , com.google.android.material.textview.MaterialTextView titleText
        , RadioButtonBinding footerContainer
        , TextView subtitleText
        , com.mikepenz.iconics.view.IconicsTextView iconText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.headerContainer = headerContainer;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.subtitleText = subtitleText;
        this.iconText = iconText;
    }

    public abstract void setViewModel(InvoiceTypeSelector viewModel);

    /**
     * Delegates to the four-argument form with the default component from DataBindingUtil, so a
     * component set there as default applies here too.
     */
    public static ExpandableCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the invoice list-item layout into root, attaching it only when
        // attachToRoot is true; the cast throws ClassCastException if that layout's binding is not
        // this type.
        return (ExpandableCardBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hotel_reservation_invoice, root, attachToRoot, component);
    }
}
