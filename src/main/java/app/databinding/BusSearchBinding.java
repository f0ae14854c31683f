/*
 * Abstract data binding base for a bus search screen: it holds typed references to the screen's
 * views and declares the bindable variables that a concrete subclass fills in. Its constructor
 * takes most views already resolved by the caller, looks up five more by id under the root, and
 * keeps them all in public final fields that never change after construction. State enters only
 * through the abstract setters, which the concrete binding implements, and getSearchState returns
 * the field they write. Refresh and dirty tracking are left to the subclass and the
 * ViewDataBinding superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.deeplink.DeepLinkViewModel;
import app.search2.SearchBusViewModel;

public abstract class BusSearchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set through the abstract setSearchState.
     */
    @Bindable
    protected DeepLinkViewModel mSearchBusState;
    /**
     * Written by the concrete setViewModel. This class declares no getter for it, so only
     * subclasses read it.
     */
    @Bindable
    protected SearchBusViewModel mViewModel;
    /**
     * Declared bindable, but this class has neither a setter nor a getter for it, so any
     * assignment happens in a subclass.
     */
    @Bindable
    protected com.pelrilio.android.dornenex.features.search.SearchBusFragment mFragment;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
     * view argument fills the field of the same name, except that datePicker is stored in
     * recentSearches.
     */
    protected BusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView originLabel, android.widget.TextView destinationLabel, android.widget.TextView dateLabel, android.widget.TextView passengerLabel, android.widget.TextView fareLabel, android.widget.TextView priceLabel, com.google.android.material.button.MaterialButton searchButton, android.widget.TextView errorText, android.widget.TextView hintText, com.google.android.material.card.MaterialCardView searchCard, androidx.cardview.widget.CardView swapCard, androidx.constraintlayout.widget.ConstraintLayout formLayout, app.databinding.FlightInfoBinding3 flightInfo, android.widget.LinearLayout routeLayout, androidx.cardview.widget.CardView historyCard, android.widget.LinearLayout historyLayout, androidx.appcompat.widget.AppCompatImageView originIcon, android.widget.ImageView destinationIcon, android.widget.ImageView swapIcon, androidx.cardview.widget.CardView returnCard, android.widget.LinearLayout summaryLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.ScrollView scrollView, app.databinding.DatePickerBinding datePicker, android.widget.ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // These five views are found with findViewById on the root instead of being passed in.
        // Each is null when the inflated layout has no view with that id, which is why their
        // fields carry no @NonNull.
        this.stationSearchButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.station_search_button);
        this.todayButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.today_button);
        this.todayIndicator = _root.findViewById(com.pelrilio.android.dornenex.R.id.today_indicator);
        this.tomorrowButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.tomorrow_button);
        this.tomorrowIndicator = _root.findViewById(com.pelrilio.android.dornenex.R.id.tomorrow_indicator);
        this.originLabel = originLabel;
        this.destinationLabel = destinationLabel;
        this.dateLabel = dateLabel;
        this.passengerLabel = passengerLabel;
        this.fareLabel = fareLabel;
        this.priceLabel = priceLabel;
        this.searchButton = searchButton;
        this.errorText = errorText;
        this.hintText = hintText;
        this.searchCard = searchCard;
        this.swapCard = swapCard;
        this.formLayout = formLayout;
        this.flightInfo = flightInfo;
        this.routeLayout = routeLayout;
        this.historyCard = historyCard;
        this.historyLayout = historyLayout;
        this.originIcon = originIcon;
        this.destinationIcon = destinationIcon;
        this.swapIcon = swapIcon;
        this.returnCard = returnCard;
        this.summaryLayout = summaryLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        // The included date picker binding is kept under the name recentSearches, and callers
        // reach the included layout's views through it.
        this.recentSearches = datePicker;
        this.closeIcon = closeIcon;
    }

    /**
     * Implemented by the concrete binding. getSearchState below returns mSearchBusState, the field
     * this setter is documented to write.
     */
    public abstract void setSearchState(@Nullable DeepLinkViewModel SearchState);

    @Nullable
    public DeepLinkViewModel getSearchState() {
        return mSearchBusState;
    }

    public abstract void setViewModel(@Nullable SearchBusViewModel ViewModel);

    @NonNull
    public final android.widget.TextView originLabel;
    @NonNull
    public final android.widget.TextView destinationLabel;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView passengerLabel;
    @NonNull
    public final android.widget.TextView fareLabel;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton searchButton;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView searchCard;
    @NonNull
    public final androidx.cardview.widget.CardView swapCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final app.databinding.FlightInfoBinding3 flightInfo;
    @NonNull
    public final android.widget.LinearLayout routeLayout;
    @NonNull
    public final androidx.cardview.widget.CardView historyCard;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView originIcon;
    @NonNull
    public final android.widget.ImageView destinationIcon;
    @NonNull
    public final android.widget.ImageView swapIcon;
    @NonNull
    public final androidx.cardview.widget.CardView returnCard;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final app.databinding.DatePickerBinding recentSearches;
    @NonNull
    public final android.widget.ImageView closeIcon;

    /**
     * May be null, because it comes from a findViewById lookup in the constructor; the same holds
     * for the four fields below.
     */
    public final android.widget.LinearLayout stationSearchButton;

    public final android.widget.TextView todayButton;

    public final android.view.View todayIndicator;

    public final android.widget.TextView tomorrowButton;

    public final android.view.View tomorrowIndicator;

}
