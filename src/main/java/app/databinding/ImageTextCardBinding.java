/*
 * Abstract data-binding base for a card under a ConstraintLayout root, with an icon, a details
 * column, and title and description texts. Its one bound variable is a ReservedSlotB kept in
 * paymentOption. The concrete subclass sets it through the abstract setPaymentOption and reads it
 * when it binds. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.ReservedSlotB;

public abstract class ImageTextCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Null until setPaymentOption runs, and it may be set back to null.
     */
    @Nullable
    protected ReservedSlotB paymentOption;

    protected ImageTextCardBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout,
            ImageView iconImage, LinearLayout detailsLayout, TextView titleText, TextView descriptionText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setPaymentOption(@Nullable ReservedSlotB paymentOption);
}
