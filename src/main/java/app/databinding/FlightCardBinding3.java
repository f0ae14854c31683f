/*
 * Base binding for a flight card layout. It exposes the card, its content container, two icons and
 * four text views, plus the FlightPriceHistoryCell and DalnoLiaFragment values that a subclass
 * binds into them. It declares no setters and no binding logic. The constructor passes the
 * component, root and field count to ViewDataBinding and stores the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dalnolia.DalnoLiaFragment;
import app.booking.FlightPriceHistoryCell;

public abstract class FlightCardBinding3 extends ViewDataBinding {
    public final ConstraintLayout contentContainer;

    public final MaterialCardView card;

    public final ImageView leftIcon;

    public final TextView priceText;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * Protected so subclasses can read it in their binding pass. Nothing here assigns it, so it is
     * null until a subclass does.
     */
    protected FlightPriceHistoryCell viewModel;

    protected DalnoLiaFragment itemModel;

    /**
     * The parameter order differs from the field order. Callers must pass views in this
     * signature's order, and two TextViews in swapped positions would still compile.
     */
    protected FlightCardBinding3(Object _bindingComponent,
            View _root, int _localFieldCount, MaterialCardView card,
            ConstraintLayout contentContainer, ImageView leftIcon, ImageView rightIcon,
            TextView titleText, TextView subtitleText, TextView priceText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.contentContainer = contentContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }
}
