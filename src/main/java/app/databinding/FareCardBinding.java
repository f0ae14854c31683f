/*
 * Abstract data binding for a fare card: it holds the card's views, protected fields for the
 * variables the layout uses, and abstract setters that a concrete subclass implements to store
 * values and rebind. Three public fields are aliases: confirmButton, priceTextControl and
 * bottomSheetTitle are set to the same objects as actionButton, priceView and titleView, so either
 * name reaches one view.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.auth.ui.ActionListener;

public abstract class FareCardBinding extends ViewDataBinding {

    public final IconicsButton iconButton;

    /**
     * The Boolean fields below are boxed and may hold null as well as true and false.
     */
    protected Spannable priceSpan;
    protected String subtitle;
    protected String primaryText;
    protected ActionListener priceDetail;
    protected Spannable labelSpan;
    protected String secondaryText;
    protected String label;
    protected Boolean showBadge;
    protected Boolean enabled;
    protected Boolean showDivider;
    protected Boolean showFooter;

    public final EnBtn actionButton;

    public final EnBtn confirmButton;

    public final Guideline guideline;

    public final ConstraintLayout contentLayout;

    public final Group group;

    public final TextView titleView;

    public final TextView bottomSheetTitle;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView priceTextControl;

    public final View dividerView;

    protected FareCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IconicsButton iconButton, EnBtn actionButton, Guideline guideline, ConstraintLayout contentLayout, Group group, TextView titleView, TextView subtitleView, TextView priceView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.group = group;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dividerView = dividerView;
        // Assigned after the primary fields so each alias copies the reference just stored;
        // configuring a view through either name affects the same widget.
        this.confirmButton = this.actionButton;
        this.priceTextControl = this.priceView;
        this.bottomSheetTitle = this.titleView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLabel(@Nullable String label);

    public abstract void setPriceSpan(@Nullable Spannable priceSpan);

    /** The price bar's name for the price text. */
    public void setTotalPrice(@Nullable Spannable totalPrice) {
        // Only forwards to setPriceSpan, so the value is stored and rebound by whatever the
        // subclass does in setPriceSpan.
        setPriceSpan(totalPrice);
    }

    public abstract void setShowBadge(@Nullable Boolean showBadge);

    public abstract void setPriceDetail(@Nullable ActionListener priceDetail);

    public abstract void setShowDivider(@Nullable Boolean showDivider);
}
