/*
 * Abstract data-binding base for list_item_payment_type: a row with an icon, a title, a radio
 * button in its own frame, and an ExpandableLayout for details. The bound CommonPaymentMethod sits
 * in paymentMethod and is set through the abstract setPaymentMethod. The concrete subclass reads
 * it when binding. inflate resolves the default component and delegates to the overload that calls
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.response.CommonPaymentMethod;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ExpandableLayout detailsLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout radioContainer;

    /**
     * radioContainer, not this view, is the frame that holds the radio button.
     */
    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setPaymentMethod stores one.
     */
    @Nullable
    protected CommonPaymentMethod paymentMethod;

    protected PaymentMethodBinding2(Object component, View root, int localFieldCount, LinearLayout rootLayout,
            ExpandableLayout detailsLayout, ImageView iconImage, FrameLayout radioContainer, RadioButton radioButton,
            TextView titleText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.radioContainer = radioContainer;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    public abstract void setPaymentMethod(@Nullable CommonPaymentMethod paymentMethod);

    @NonNull
    public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the new root joins parent. The binding returned is the
        // one inflateInternal creates for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_type, parent, attachToParent, component);
    }
}
