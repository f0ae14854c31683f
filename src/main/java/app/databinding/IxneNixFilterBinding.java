/*
 * Gives a filter screen typed access to its apply button, close image, eight option rows held as
 * nested BusTripFilterBinding objects, price and duration range sliders, their min and max labels,
 * and a result count text. The bound TimeFilterViewModel and TimeFilterFragment are kept in
 * @Bindable fields for binding expressions. Subclasses must implement setSearchModel. inflate
 * builds the binding from bus_trips_filter through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.evrarix.TimeFilterViewModel;

import com.dornenex.common.util.DornenexCrystalRangeSeekBar;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment;

public abstract class IxneNixFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button applyButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * Each option is the binding of an included layout, not a view. The constructor takes them
     * with priceRangeSlider between fourthOption and fifthOption, so keep that position when
     * adding or moving options.
     */
    @NonNull
    public final BusTripFilterBinding firstOption;

    @NonNull
    public final BusTripFilterBinding secondOption;

    @NonNull
    public final BusTripFilterBinding thirdOption;

    @NonNull
    public final BusTripFilterBinding fourthOption;

    @NonNull
    public final DornenexCrystalRangeSeekBar priceRangeSlider;

    @NonNull
    public final BusTripFilterBinding fifthOption;

    @NonNull
    public final BusTripFilterBinding sixthOption;

    @NonNull
    public final BusTripFilterBinding seventhOption;

    @NonNull
    public final BusTripFilterBinding eighthOption;

    @NonNull
    public final DornenexCrystalRangeSeekBar durationSlider;

    @NonNull
    public final TextView minPriceText;

    @NonNull
    public final TextView maxPriceText;

    @NonNull
    public final TextView minDurationText;

    @NonNull
    public final TextView maxDurationText;

    @NonNull
    public final TextView resultCountText;

    /**
     * Kept for binding expressions; setSearchModel is the only setter declared for it here.
     */
    @Bindable
    protected TimeFilterViewModel searchModel;

    /**
     * Typed as TimeFilterFragment; this class declares no setter for it.
     */
    @Bindable
    protected TimeFilterFragment filterViewModel;

    /**
     * The two DornenexCrystalRangeSeekBar and five TextView parameters share types. Swapping, for
     * example, minPriceText and maxPriceText still compiles but shows each value in the other
     * label.
     */
    protected IxneNixFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button applyButton, ImageView closeImage, BusTripFilterBinding firstOption,
            BusTripFilterBinding secondOption, BusTripFilterBinding thirdOption,
            BusTripFilterBinding fourthOption, DornenexCrystalRangeSeekBar priceRangeSlider,
            BusTripFilterBinding fifthOption, BusTripFilterBinding sixthOption,
            BusTripFilterBinding seventhOption, BusTripFilterBinding eighthOption,
            DornenexCrystalRangeSeekBar durationSlider, TextView minPriceText, TextView maxPriceText,
            TextView minDurationText, TextView maxDurationText, TextView resultCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.closeImage = closeImage;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.priceRangeSlider = priceRangeSlider;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.durationSlider = durationSlider;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.minDurationText = minDurationText;
        this.maxDurationText = maxDurationText;
        this.resultCountText = resultCountText;
    }

    public abstract void setSearchModel(@Nullable TimeFilterViewModel searchModel);

    @NonNull
    public static IxneNixFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the global default component, or null when none is set, and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxneNixFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires bus_trips_filter to be bound by a IxneNixFilterBinding subclass.
        // Otherwise it throws ClassCastException.
        return (IxneNixFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bus_trips_filter, root, attachToRoot, component);
    }
}
