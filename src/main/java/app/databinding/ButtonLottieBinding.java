/*
 * Data binding base for the list_item_no_record layout. It holds five inflated views and two bound
 * variables, and its static inflate methods build the concrete binding. The three-argument inflate
 * hands DataBindingUtil's default component to the four-argument one, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.booking.FavoriteHotelInfo;
import app.hotel.detail2.HotelDetailFragment;

public abstract class ButtonLottieBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton noRecordActionButton;

    @NonNull
    public final LottieAnimationView noRecordAnimationView;

    @NonNull
    public final TextView txtNoRecordMessage;

    @NonNull
    public final TextView txtNoRecordSubtitle;

    @NonNull
    public final TextView txtNoRecordTitle;

    /**
     * Bound variables sit in protected fields so the concrete binding subclass can read them when
     * it applies its expressions. No setters for them are declared here.
     */
    protected HotelDetailFragment mPayment;

    protected FavoriteHotelInfo mSummary;

    /**
     * Views are stored by position, not by parameter name. The third view argument becomes
     * txtNoRecordMessage and the fifth becomes txtNoRecordTitle, so callers must pass views in
     * this order.
     */
    protected ButtonLottieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , LottieAnimationView animationView
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecordActionButton = actionButton;
        this.noRecordAnimationView = animationView;
        this.txtNoRecordMessage = titleView;
        this.txtNoRecordSubtitle = subtitleView;
        this.txtNoRecordTitle = priceView;
    }

    @NonNull
    public static ButtonLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast throws ClassCastException if the
        // layout's binding is not a subclass of this type.
        return (ButtonLottieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_no_record, parent, attachToParent, component);
    }

}
