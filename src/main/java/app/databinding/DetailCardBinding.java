/*
 * Declares the abstract data-binding base for a reservation card: public final fields hold the
 * card's views and a protected item field holds the bound CarReservationItem. A generated subclass
 * passes in the views it finds and implements setItem. The static inflate helpers inflate
 * list_item_car_tickets and return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.booking.CarReservationItem;

public abstract class DetailCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialButton btnInvoice;
    public final MaterialCardView cardView;
    public final Guideline endGuideline;
    public final AppCompatImageView iconEighth;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconPrimary;
    public final AppCompatImageView iconQuaternary;
    public final AppCompatImageView iconSecondary;
    public final AppCompatImageView iconSeventh;
    public final AppCompatImageView iconSixth;
    public final AppCompatImageView iconTertiary;
    public final LinearLayout container;
    /**
     * Holds the bound reservation; it is not final, so the subclass's setItem is expected to
     * assign it and getItem reads it back.
     */
    protected CarReservationItem item;
    public final AppCompatTextView detailText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final Guideline startGuideline;
    
    /**
     * Arguments are stored strictly by position, in an order that differs from the field
     * declarations. Many share a type, such as eight image views and nine text views, so a swapped
     * argument in a subclass compiles and shows up only as wrong views at runtime.
     */
    protected DetailCardBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialCardView cardView, final Guideline startGuideline, final Guideline endGuideline, final AppCompatImageView iconPrimary, final AppCompatImageView iconSecondary, final AppCompatImageView iconTertiary, final AppCompatImageView iconQuaternary, final AppCompatImageView iconFifth, final AppCompatImageView iconSixth, final AppCompatImageView iconSeventh, final AppCompatImageView iconEighth, final MaterialButton actionButton, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView priceText, final AppCompatTextView durationText, final LinearLayout container, final AppCompatTextView labelText, final AppCompatTextView valueText, final AppCompatTextView detailText, final AppCompatTextView noteText, final AppCompatTextView footerText, final MaterialButton btnInvoice) {
        // localFieldCount tells the base class how many observed objects the subclass will
        // register.
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.btnInvoice = btnInvoice;
    }
    
    public static DetailCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates to the component overload with the default binding component.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DetailCardBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        // With attachToParent true the inflated view is added to viewGroup; the cast fails with
        // ClassCastException if the layout's binding is not this type.
        return (DetailCardBinding)inflateInternal(layoutInflater, R.layout.list_item_car_tickets, viewGroup, attachToParent, component);
    }
    
    /**
     * Returns whatever the subclass last stored in item, which stays null until setItem assigns
     * it.
     */
    public CarReservationItem getItem() { return item; }

    /**
     * Subclasses implement this to store the item and trigger a rebind.
     */
    public abstract void setItem(final CarReservationItem item);
}
