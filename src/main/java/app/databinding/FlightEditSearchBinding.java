/*
 * Abstract data binding for the edit-search dialog of a flight search. It exposes the dialog's
 * cards, radio buttons, labels, the two date sub-bindings and the search button as public fields,
 * and keeps the dialog fragment and a FlightSearchViewModel as protected variables set by subclass
 * setters. The constructor fills most fields from its arguments under new names and looks up seven
 * more by id under the root. Both inflate overloads reach ViewDataBinding.inflateInternal for the
 * edit-search dialog layout, the shorter one using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import search.FlightSearchViewModel;

public abstract class FlightEditSearchBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final CardView classCard;

    public final ImageView classIcon;

    public final TextView flightClassLabel;

    public final CardView comfortCard;

    
    /**
     * Variable holding the dialog fragment; assigned through setFragment in a subclass.
     */
    protected FlightEditSearchDialogFragment fragment;

    public final ImageView dateIcon;

    public final TextView departureDateText;

    public final ConstraintLayout formLayout;

    /**
     * Sub-binding for the departure date block, taken from the departureInfo argument.
     */
    public final FlightInfoBinding3 departureDateLayout;

    public final TextView landingAirportLabel;

    public final FrameLayout landingAirportButton;

    public final CardView economyCard;

    public final TextView errorText;

    public final ImageView swapIcon;

    public final LinearLayout leftLayout;

    public final TextView infoText;

    public final EnBtn searchButton;

    public final TextView searchText;

    
    /**
     * Variable holding the search view model; assigned through setSearchState in a subclass.
     */
    protected FlightSearchViewModel searchState;

    public final LinearLayout passengerButton;

    public final TextView passengerLabel;

    public final TextView passengerCountLabel;

    public final FrameLayout departureAirportButton;

    public final TextView departureAirportLabel;

    public final AppCompatCheckBox directFlightsCheckBox;

    public final CardView oneWayCard;

    public final RadioButton oneWayRadioButton;

    public final LinearLayout rightLayout;

    public final CardView roundTripCard;

    public final RadioButton roundTripRadioButton;

    public final ConstraintLayout returnFormLayout;

    /**
     * Despite the constructor parameter of the same name, this field takes the returnInfo
     * sub-binding; the returnDateLayout parameter, a FrameLayout, goes to returnDateFrame.
     */
    public final FlightInfoBinding3 returnDateLayout;

    public final FrameLayout returnDateFrame;

    public final TextView returnDateText;

    public final RadioGroup tripTypeGroup;

    /**
     * The seven fields from here to titleText are found by id rather than passed in; findViewById
     * returns null for any id absent under the root, leaving that field null.
     */
    public final android.widget.ImageView closeRoundTripButton;

    public final android.widget.LinearLayout departureDateButton;

    public final android.widget.TextView departureLabel;

    public final android.widget.TextView departureTitleLabel;

    public final android.widget.TextView landingLabel;

    public final android.widget.TextView landingTitleLabel;

    public final android.widget.TextView titleText;

    protected FlightEditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, EnBtn searchButton, ImageView swapIcon, FrameLayout originLayout, FrameLayout destinationLayout, ImageView dateIcon, FrameLayout returnDateLayout, FlightInfoBinding3 departureInfo, FlightInfoBinding3 returnInfo, CardView economyCard, CardView comfortCard, LinearLayout passengerLayout, TextView passengerCountText, CardView classCard, ImageView classIcon, CardView oneWayCard, CardView roundTripCard, LinearLayout leftLayout, LinearLayout rightLayout, RadioGroup tripTypeGroup, RadioButton oneWayButton, RadioButton roundTripButton, ConstraintLayout formLayout, ConstraintLayout returnFormLayout, AppCompatCheckBox directFlightCheckBox, TextView originText, TextView destinationText, TextView departureDateText, TextView returnDateText, TextView passengerText, TextView classText, TextView searchText, TextView errorText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The lookups run after super, and each searches the tree below _root, _root itself
        // included.
        this.closeRoundTripButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.close_round_trip_button);
        this.departureDateButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.departure_date_button);
        this.departureLabel = _root.findViewById(com.pelrilio.android.dornenex.R.id.departure_label);
        this.departureTitleLabel = _root.findViewById(com.pelrilio.android.dornenex.R.id.departure_title_label);
        this.landingLabel = _root.findViewById(com.pelrilio.android.dornenex.R.id.landing_label);
        this.landingTitleLabel = _root.findViewById(com.pelrilio.android.dornenex.R.id.landing_title_label);
        this.titleText = _root.findViewById(com.pelrilio.android.dornenex.R.id.title_text);
        // From here each field takes an argument, many of them renamed: backIcon becomes
        // closeButton, originLayout and destinationLayout become departureAirportButton and
        // landingAirportButton, originText and destinationText become departureAirportLabel and
        // landingAirportLabel, and passengerText and classText become passengerLabel and
        // flightClassLabel, so match fields by assignment, not by name.
        this.closeButton = backIcon;
        this.searchButton = searchButton;
        this.swapIcon = swapIcon;
        this.departureAirportButton = originLayout;
        this.landingAirportButton = destinationLayout;
        this.dateIcon = dateIcon;
        this.returnDateFrame = returnDateLayout;
        this.departureDateLayout = departureInfo;
        this.returnDateLayout = returnInfo;
        this.economyCard = economyCard;
        this.comfortCard = comfortCard;
        // passengerLayout and passengerCountText are stored as passengerButton and
        // passengerCountLabel.
        this.passengerButton = passengerLayout;
        this.passengerCountLabel = passengerCountText;
        this.classCard = classCard;
        this.classIcon = classIcon;
        this.oneWayCard = oneWayCard;
        this.roundTripCard = roundTripCard;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tripTypeGroup = tripTypeGroup;
        this.oneWayRadioButton = oneWayButton;
        this.roundTripRadioButton = roundTripButton;
        this.formLayout = formLayout;
        this.returnFormLayout = returnFormLayout;
        // The directFlightCheckBox argument is stored under the plural name directFlightsCheckBox.
        this.directFlightsCheckBox = directFlightCheckBox;
        this.departureAirportLabel = originText;
        this.landingAirportLabel = destinationText;
        this.departureDateText = departureDateText;
        this.returnDateText = returnDateText;
        this.passengerLabel = passengerText;
        this.flightClassLabel = classText;
        this.searchText = searchText;
        this.errorText = errorText;
        this.infoText = infoText;
    }

    @NonNull
    public static FlightEditSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload passing DataBindingUtil's default component, which is null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightEditSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic return type makes the assignment to this class unchecked at compile time;
        // the binding created for the layout must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_edit_search_dialog, root, attachToRoot, component);
    }

    public abstract void setFragment(@Nullable FlightEditSearchDialogFragment fragment);

    public abstract void setSearchState(@Nullable FlightSearchViewModel searchState);
}
