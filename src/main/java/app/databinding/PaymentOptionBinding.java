/*
 * Abstract binding for a payment option row with an icon, a check icon, a button and two text
 * views. It declares two variables, a PaymentFragment4 and a CardPaymentViewModel2. A subclass
 * implements both setters and decides how those objects affect the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2;
import com.pelrilio.android.dornenex.features.payment.PaymentFragment4;

public abstract class PaymentOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Nullable
    protected PaymentFragment4 paymentFragment;
    @Nullable
    protected CardPaymentViewModel2 cardViewModel;

    /**
     * Stores the views in argument order. Two ImageViews and two TextViews share types, so a
     * subclass that swaps them still compiles but wires the wrong views.
     */
    protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , MaterialButton button
        , ImageView checkIcon
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Both setters are left to the subclass; nothing here stores the values.
     */
    public abstract void setPaymentFragment(@Nullable PaymentFragment4 PaymentFragment);

    public abstract void setCardViewModel(@Nullable CardPaymentViewModel2 CardViewModel);

}
