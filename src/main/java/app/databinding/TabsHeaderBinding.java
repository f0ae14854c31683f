/*
 * Declares seventeen view fields of the item_flight_reservation_baggage layout, among them a
 * TabLayout, two TabItems and several labels and containers, plus a BaggageViewModel variable. The
 * static inflate methods create that layout and cast its binding to this type. A subclass
 * implements setViewModel, and getViewModel returns the protected viewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.BaggageViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;

public abstract class TabsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabItem flightTab;
    @NonNull
    public final ImageView flightIcon;
    @NonNull
    public final ImageView hotelIcon;
    @NonNull
    public final TabItem hotelTab;
    @NonNull
    public final ConstraintLayout busContainer;
    @NonNull
    public final ConstraintLayout carContainer;
    @NonNull
    public final ConstraintLayout transferContainer;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView flightLabel;
    @NonNull
    public final TextView hotelLabel;
    @NonNull
    public final TextView busLabel;
    @NonNull
    public final TextView carLabel;
    @NonNull
    public final TextView transferLabel;
    @NonNull
    public final TextView financeLabel;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Nothing in this class assigns this field, so getViewModel returns null until other code sets
     * it.
     */
    protected BaggageViewModel viewModel;

    protected TabsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TabItem flightTab
        , ImageView flightIcon
        , ImageView hotelIcon
        , TabItem hotelTab
        , ConstraintLayout busContainer
        , ConstraintLayout carContainer
        , ConstraintLayout transferContainer
        , CardView summaryCard
        , TextView flightLabel
        , TextView hotelLabel
        , TextView busLabel
        , TextView carLabel
        , TextView transferLabel
        , TextView financeLabel
        , TabLayout tabLayout
        ) {
        // The local field count is passed through so the base class can size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored without checks, so callers must pass the non-null views that the
        // field annotations promise.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.flightTab = flightTab;
        this.flightIcon = flightIcon;
        this.hotelIcon = hotelIcon;
        this.hotelTab = hotelTab;
        this.busContainer = busContainer;
        this.carContainer = carContainer;
        this.transferContainer = transferContainer;
        this.summaryCard = summaryCard;
        this.flightLabel = flightLabel;
        this.hotelLabel = hotelLabel;
        this.busLabel = busLabel;
        this.carLabel = carLabel;
        this.transferLabel = transferLabel;
        this.financeLabel = financeLabel;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static TabsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_flight_reservation_baggage. The cast throws ClassCastException if that
        // layout yields a binding of another type.
        return (TabsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_reservation_baggage, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the field directly; it is Nullable because a view model may not have been set yet.
     */
    @Nullable
    public BaggageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Accepts null, so getViewModel can return null even after this is called.
     */
    public abstract void setViewModel(@Nullable BaggageViewModel viewModel);

}
