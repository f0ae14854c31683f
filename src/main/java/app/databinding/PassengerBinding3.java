/*
 * Declares thirteen view references of the list_item_ticket_result layout and a PassengerResult
 * slot, and leaves setPassenger abstract for subclasses. The constructor stores the views in its
 * parameter order. A subclass must therefore pass each view in the matching position; parameters
 * that share a type, such as the two LinearLayouts, can be swapped without a compile error.
 * Inflation goes through the data binding library with that layout and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.bus.PassengerResult;

public abstract class PassengerBinding3 extends ViewDataBinding

{

    /**
     * The first of the two LinearLayout parameters; detailsContainer is the second.
     */
    public final LinearLayout container;

    public final AppCompatImageButton closeButton;

    public final LinearLayout detailsContainer;

    public final TextView nameText;

    public final AppCompatTextView ticketText;

    public final TextView seatText;

    public final AppCompatTextView ageText;

    public final AppCompatTextView typeText;

    public final TextView priceText;

    public final AppCompatTextView baggageText;

    public final AppCompatTextView mealText;

    public final AppCompatTextView extraText;

    /**
     * Typed as a plain View, so any view type can be passed in.
     */
    public final View divider;

    /**
     * Protected slot for subclass implementations of setPassenger to write.
     */
    protected PassengerResult passenger;

    protected PassengerBinding3( Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout container, AppCompatImageButton closeButton,
                                 LinearLayout detailsContainer, TextView nameText,
                                 AppCompatTextView ticketText, TextView seatText,
                                 AppCompatTextView ageText, AppCompatTextView typeText,
                                 TextView priceText, AppCompatTextView baggageText,
                                 AppCompatTextView mealText, AppCompatTextView extraText,
                                 View divider ) {
        // The base class uses the local field count to size its tracking of observed fields.
        super( _bindingComponent, _root, _localFieldCount );
        this.container = container;
        this.closeButton = closeButton;
        this.detailsContainer = detailsContainer;
        this.nameText = nameText;
        this.ticketText = ticketText;
        this.seatText = seatText;
        this.ageText = ageText;
        this.typeText = typeText;
        this.priceText = priceText;
        this.baggageText = baggageText;
        this.mealText = mealText;
        this.extraText = extraText;
        this.divider = divider;
    }

    /**
     * Abstract, so each concrete binding decides how the passenger is stored and bound.
     */
    public abstract void setPassenger( PassengerResult passenger );

    public static PassengerBinding3 inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot ) {
        // Fills in the default component from DataBindingUtil.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static PassengerBinding3 inflate( LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object component ) {
        // Always inflates list_item_ticket_result; attachToRoot decides whether the view is added
        // to root.
        return (PassengerBinding3) ViewDataBinding.inflateInternal( inflater, R.layout.list_item_ticket_result, root, attachToRoot, component );
    }
}
