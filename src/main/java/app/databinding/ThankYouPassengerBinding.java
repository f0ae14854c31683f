/*
 * Abstract data-binding base for a passenger row: it holds two icons and a label as public final
 * views, keeps a PassengerActionHandler, a ThankYouPassenger and a selection flag for a generated
 * subclass, and inflates itself from list_item_thank_you_passaport through its static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.payment.ThankYouPassenger;

public abstract class ThankYouPassengerBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mIconLeft;
    public final androidx.appcompat.widget.AppCompatImageView mIconRight;
    public final androidx.appcompat.widget.AppCompatTextView mLabel;
    protected app.payment.passenger.PassengerActionHandler mReservation;
    protected ThankYouPassenger mPassenger;
    protected Boolean mIsSelected;

    /**
     * The three views come from the subclass and stay fixed for the binding's lifetime.
     */
    protected ThankYouPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView IconLeft
        , androidx.appcompat.widget.AppCompatImageView IconRight
        , androidx.appcompat.widget.AppCompatTextView Label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconLeft = IconLeft;
        this.mIconRight = IconRight;
        this.mLabel = Label;
    }

    /**
     * Uses the default binding component, so no component has to be passed; the result is the
     * inflated row cast to this type.
     */
    public static ThankYouPassengerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThankYouPassengerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ThankYouPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_thank_you_passaport, root, attachToRoot, bindingComponent);
    }

    /**
     * The three setters are abstract; the concrete binding decides how each value reaches the
     * icons and label.
     */
    public abstract void setReservation(app.payment.passenger.PassengerActionHandler Reservation);
    public abstract void setPassenger(ThankYouPassenger Passenger);
    public abstract void setSelected(Boolean Selected);

}
