/*
 * Holds typed references to the views of one bus-journey item layout, plus a BusJourneyItem view
 * model that a concrete subclass receives through setViewModel. Every view except textInfoFlight
 * arrives through the constructor; textInfoFlight is looked up on the root view instead.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.BusJourneyItem;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final EnBtn submitButton;

    public final ImageView logoImage;

    public final ImageView iconImage;

    public final BottomSheetBaseBinding toolbarView;

    public final TextView titleText;

    public final AppCompatTextView labelFirst;

    public final AppCompatTextView labelSecond;

    public final AppCompatTextView labelThird;

    public final AppCompatTextView labelFourth;

    public final AppCompatTextView labelFifth;

    public final AppCompatTextView labelSixth;

    public final AppCompatTextView labelSeventh;

    public final View dividerView;

    public final android.widget.TextView textInfoFlight;

    protected BusJourneyItem viewModel;

    /**
     * Views are assigned by parameter position, not by name: latestPriceTitle becomes labelFirst,
     * latestPriceValue labelSecond, and so on through bookingInfoValue as labelSeventh.
     */
    protected ActionButtonBinding(Object obj, View view, int i,
                                  EnBtn submitBtn, ImageView imageLogo, ImageView iconImage, BottomSheetBaseBinding
                                          toolbarBinding, TextView tvTitle, AppCompatTextView
                                          latestPriceTitle, AppCompatTextView latestPriceValue,
                                  AppCompatTextView appliedFilterTitle, AppCompatTextView appliedFilterValue, AppCompatTextView
                                          savedFilterTitle, AppCompatTextView savedFilterValue, AppCompatTextView
                                          bookingInfoValue, View divider) {
        super(obj, view, i);
        // findViewById searches the root view's tree and yields null when no view carries
        // text_info_flight, so this field can be null when the layout lacks that id, while every
        // other field is whatever the caller passed.
        this.textInfoFlight = view.findViewById(com.pelrilio.android.dornenex.R.id.text_info_flight);
        this.submitButton = submitBtn;
        this.logoImage = imageLogo;
        this.iconImage = iconImage;
        this.toolbarView = toolbarBinding;
        this.titleText = tvTitle;
        this.labelFirst = latestPriceTitle;
        this.labelSecond = latestPriceValue;
        this.labelThird = appliedFilterTitle;
        this.labelFourth = appliedFilterValue;
        this.labelFifth = savedFilterTitle;
        this.labelSixth = savedFilterValue;
        this.labelSeventh = bookingInfoValue;
        this.dividerView = divider;
    }

    /**
     * Abstract: the concrete subclass decides how the item is kept in viewModel and when the views
     * are refreshed from it.
     */
    public abstract void setViewModel(BusJourneyItem busJourneyItem);

}
