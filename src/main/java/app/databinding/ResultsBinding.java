/*
 * Declares the view handles and the view-model slot for the layout
 * R.layout.dialog_payment_bus_info; a subclass supplies the binding logic. The constructor
 * receives every view already resolved and stores it in a public final field, so callers reach
 * views directly through the binding. A BusJourneyViewModel sits in a protected @Bindable field
 * that subclasses set through setViewModel. The static inflate methods inflate that layout through
 * ViewDataBinding and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

import app.bus.ui2.BusJourneyViewModel;

/**
 * The class is abstract because setViewModel and the pass that applies values to views come from
 * the subclass.
 */
public abstract class ResultsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textAction;
    @NonNull
    public final AppCompatButton buttonPrimary;
    @NonNull
    public final AppCompatButton buttonSecondary;
    @NonNull
    public final TextView textBaggage;
    @NonNull
    public final AppCompatTextView textCabin;
    @NonNull
    public final AppCompatTextView textClass;
    @NonNull
    public final AppCompatTextView textCount;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView textDate;
    @NonNull
    public final AppCompatTextView textDestination;
    @NonNull
    public final AppCompatTextView textDiscount;
    @NonNull
    public final AppCompatTextView textDuration;
    @NonNull
    public final AppCompatTextView textError;
    @NonNull
    public final TextView textFare;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final AppCompatImageView imageInfo;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final AppCompatImageView imageMenu;
    @NonNull
    public final RecyclerView recyclerOutbound;
    @NonNull
    public final AppCompatTextView textOrigin;
    @NonNull
    public final AppCompatTextView textLabel;
    @NonNull
    public final RecyclerView recyclerReturn;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final AppCompatImageView imageSwap;
    @NonNull
    public final LinearLayout layoutFrom;
    @NonNull
    public final LinearLayout layoutTo;
    @NonNull
    public final AppCompatImageView imageArrow;
    @NonNull
    public final AppCompatImageView imageFilter;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textArrival;
    @NonNull
    public final AppCompatTextView textSeat;
    @NonNull
    public final TextView textDeparture;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textAirline;
    @NonNull
    public final TextView textStops;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final AppCompatTextView textTotal;
    @NonNull
    public final AppCompatTextView textPrice;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final AppCompatTextView textTax;
    @Bindable
    protected BusJourneyViewModel viewModel;
    /**
     * The parameters come in a different order from the field declarations. A subclass must follow
     * this parameter order: many parameters share a type, so a swap would still compile but store
     * the wrong view.
     */
    protected ResultsBinding(Object component, View root, int localFieldCount, ImageView imageLogo,
        AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, ImageView imageIcon,
        AppCompatImageView imageArrow, ImageView imageClose, AppCompatImageView imageFilter,
        AppCompatImageView imageSwap, AppCompatImageView imageMenu, AppCompatImageView imageInfo,
        ConstraintLayout rootLayout, LinearLayout layoutFrom, LinearLayout layoutTo,
        RecyclerView recyclerOutbound, RecyclerView recyclerReturn, NestedScrollView scrollContent,
        TextView textTitle, TextView textSubtitle, AppCompatTextView textPrice,
        AppCompatTextView textDate, AppCompatTextView textDuration, AppCompatTextView textOrigin,
        AppCompatTextView textDestination, AppCompatTextView textAirline, AppCompatTextView textCabin,
        TextView textBaggage, TextView textStops, TextView textTime, TextView textArrival,
        TextView textDeparture, TextView textFare, AppCompatTextView textTax,
        AppCompatTextView textTotal, AppCompatTextView textDiscount, AppCompatTextView textSeat,
        AppCompatTextView textClass, TextView textNote, AppCompatTextView textCount,
        AppCompatTextView textLabel, TextView textHint, AppCompatTextView textError, AppCompatTextView textAction,
        View divider) {
        // localFieldCount is passed on unchanged; ViewDataBinding uses it to size its table of
        // observed fields.
        super(component, root, localFieldCount);
        this.imageLogo = imageLogo;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.imageFilter = imageFilter;
        this.imageSwap = imageSwap;
        this.imageMenu = imageMenu;
        this.imageInfo = imageInfo;
        this.rootLayout = rootLayout;
        this.layoutFrom = layoutFrom;
        this.layoutTo = layoutTo;
        this.recyclerOutbound = recyclerOutbound;
        this.recyclerReturn = recyclerReturn;
        this.scrollContent = scrollContent;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textDate = textDate;
        this.textDuration = textDuration;
        this.textOrigin = textOrigin;
        this.textDestination = textDestination;
        this.textAirline = textAirline;
        this.textCabin = textCabin;
        this.textBaggage = textBaggage;
        this.textStops = textStops;
        this.textTime = textTime;
        this.textArrival = textArrival;
        this.textDeparture = textDeparture;
        this.textFare = textFare;
        this.textTax = textTax;
        this.textTotal = textTotal;
        this.textDiscount = textDiscount;
        this.textSeat = textSeat;
        this.textClass = textClass;
        this.textNote = textNote;
        this.textCount = textCount;
        this.textLabel = textLabel;
        this.textHint = textHint;
        this.textError = textError;
        this.textAction = textAction;
        this.divider = divider;
    }
    /**
     * The subclass decides how a new model is stored and when views are updated.
     */
    public abstract void setViewModel(@Nullable BusJourneyViewModel viewModel);
    @NonNull
    public static ResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and passed straight to inflateInternal. With attachToRoot
     * false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    @Deprecated
    public static ResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.dialog_payment_bus_info inflates to a ResultsBinding subclass. When
        // attachToRoot is true, the inflated view is added to root.
        return ((ResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_bus_info, root, attachToRoot, component));
    }
}
