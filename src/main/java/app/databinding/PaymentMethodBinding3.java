/*
 * Binding base for a large search form. The constructor first looks up thirteen views by id in the
 * root view, then stores the many views and nested bindings the concrete binding passes in.
 * Finally it makes two pickup-section fields aliases of two of those nested bindings. setViewModel
 * is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.campaign.model.CarSearchViewModel;

public abstract class PaymentMethodBinding3 extends ViewDataBinding {
  /**
   * Comes from the first view argument.
   */
  public final MaterialButton searchButton;

  public final MaterialCardView cardBottom;

  public final MaterialCardView cardContent;

  public final MaterialCardView cardFifth;

  public final CardView cardFirst;

  public final CardView cardFourth;

  public final MaterialCardView cardSecond;

  public final CardView cardSixth;

  public final CardView cardThird;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for an included layout, passed in near the end of the argument list.
   */
  public final DatePickerBinding historySection;

  /**
   * flightInfoFirst, flightInfoSecond and head share one binding type and are filled from three
   * consecutive arguments in that order.
   */
  public final FlightInfoBinding6 flightInfoFirst;

  /**
   * Not a separate binding: the constructor points it at the same object as flightInfoFirst.
   */
  public final FlightInfoBinding6 dailyPickupSection;

  public final FlightInfoBinding6 flightInfoSecond;

  /**
   * Same object as flightInfoSecond.
   */
  public final FlightInfoBinding6 monthlyPickupSection;

  public final LinearLayout footerLayout;

  public final FrameLayout frameStart;

  public final FlightInfoBinding6 head;

  public final ImageView iconView;

  public final ImageView imageView;

  public final LinearLayout inputsLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final AppCompatImageView leftImage;

  public final FrameLayout leftLayout;

  public final ConstraintLayout leftRow;

  public final TextView leftTitle;

  public final ImageView leftView;

  public final AppCompatImageView middleImage;

  public final ConstraintLayout middleRow;

  public final TextView middleText;

  public final TextView middleTitle;

  public final ConstraintLayout rightRow;

  public final ScrollView scrollView;

  /**
   * smallButton and standardButton arrive as two consecutive RadioButton arguments, just before
   * the group.
   */
  public final RadioButton smallButton;

  public final RadioButton standardButton;

  public final TextView subtitleFirst;

  public final RadioGroup rentalTypeGroup;

  public final TextView titleFirst;

  /**
   * Built from the flight_info view when the root contains one, otherwise null.
   */
  public final CarFlightInfoBinding flightInfo;

  /**
   * This field and the ones below come from findViewById, so each is null when the root has no
   * view with its id.
   */
  public final android.widget.LinearLayout departureLocation;

  public final android.widget.LinearLayout returnLocation;

  public final android.widget.LinearLayout returnDate;

  public final android.widget.LinearLayout pickupTime;

  public final android.widget.LinearLayout dropoffTime;

  public final android.widget.LinearLayout driverAgeContainer;

  public final android.widget.TextView searchHistoryButton;

  public final android.widget.LinearLayout timeContainer;

  public final android.widget.LinearLayout monthlyPickupTimeContainer;

  public final com.google.android.material.card.MaterialCardView monthCard;

  public final android.widget.TextView monthText;

  public final android.widget.RadioButton monthlyRadio;

  /**
   * Holds the bound view model; this base class never assigns it.
   */
  protected CarSearchViewModel viewModel;

  /**
   * Parameter order follows the layout, not the field list. For example, the first CardView
   * becomes cardFirst, the first MaterialCardView becomes cardSecond and the second CardView
   * becomes cardThird, so callers must match this order exactly.
   */
  protected PaymentMethodBinding3(Object paramObject, View paramView, int paramInt, MaterialButton paramMaterialButton, AppCompatCheckBox paramAppCompatCheckBox, CardView paramCardView1, MaterialCardView paramMaterialCardView1, TextView paramTextView1, TextView paramTextView2, CardView paramCardView2, TextView paramTextView3, TextView paramTextView4, ImageView paramImageView1, TextView paramTextView5, TextView paramTextView6, CardView paramCardView3, MaterialCardView paramMaterialCardView2, TextView paramTextView7, CardView paramCardView4, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, LinearLayout paramLinearLayout, MaterialCardView paramMaterialCardView3, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, MaterialCardView paramMaterialCardView4, ImageView paramImageView2, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ConstraintLayout paramConstraintLayout3, FlightInfoBinding6 paramFlightInfoBinding61, FlightInfoBinding6 paramFlightInfoBinding62, FlightInfoBinding6 paramFlightInfoBinding63, AppCompatImageView paramAppCompatImageView, ImageView paramImageView3, AppCompatImageView paramAppCompatImageView1, LinearLayout paramLinearLayout1, ConstraintLayout paramConstraintLayout4, TextView paramTextView11, TextView paramTextView12, RadioButton paramRadioButton1, RadioButton paramRadioButton2, RadioGroup paramRadioGroup, ScrollView paramScrollView, DatePickerBinding paramDatePickerBinding, TextView paramTextView13) {
    super(paramObject, paramView, paramInt);
    // findViewById runs twice: once to test for the view and once to pass it to bind, which is
    // reached only when the first lookup found a view.
    this.flightInfo = paramView.findViewById(com.pelrilio.android.dornenex.R.id.flight_info) != null ? CarFlightInfoBinding.bind(paramView.findViewById(com.pelrilio.android.dornenex.R.id.flight_info)) : null;
    // These lookups run before any argument is stored and do not depend on the arguments.
    this.departureLocation = paramView.findViewById(com.pelrilio.android.dornenex.R.id.departure_location);
    this.returnLocation = paramView.findViewById(com.pelrilio.android.dornenex.R.id.return_location);
    this.returnDate = paramView.findViewById(com.pelrilio.android.dornenex.R.id.return_date);
    this.pickupTime = paramView.findViewById(com.pelrilio.android.dornenex.R.id.pickup_time);
    this.dropoffTime = paramView.findViewById(com.pelrilio.android.dornenex.R.id.dropoff_time);
    this.driverAgeContainer = paramView.findViewById(com.pelrilio.android.dornenex.R.id.driver_age_container);
    this.searchHistoryButton = paramView.findViewById(com.pelrilio.android.dornenex.R.id.search_history_button);
    this.timeContainer = paramView.findViewById(com.pelrilio.android.dornenex.R.id.time_container);
    this.monthlyPickupTimeContainer = paramView.findViewById(com.pelrilio.android.dornenex.R.id.monthly_pickup_time_container);
    this.monthCard = paramView.findViewById(com.pelrilio.android.dornenex.R.id.month_card);
    this.monthText = paramView.findViewById(com.pelrilio.android.dornenex.R.id.month_text);
    this.monthlyRadio = paramView.findViewById(com.pelrilio.android.dornenex.R.id.monthly_radio);
    this.searchButton = paramMaterialButton;
    this.checkBox = paramAppCompatCheckBox;
    this.cardFirst = paramCardView1;
    this.cardSecond = paramMaterialCardView1;
    this.titleFirst = paramTextView1;
    this.subtitleFirst = paramTextView2;
    this.cardThird = paramCardView2;
    this.labelOne = paramTextView3;
    this.labelTwo = paramTextView4;
    this.iconView = paramImageView1;
    this.labelThree = paramTextView5;
    this.labelFour = paramTextView6;
    this.cardFourth = paramCardView3;
    this.cardFifth = paramMaterialCardView2;
    this.labelFive = paramTextView7;
    this.cardSixth = paramCardView4;
    this.labelSix = paramTextView8;
    this.labelSeven = paramTextView9;
    this.labelEight = paramTextView10;
    // Filled from the first LinearLayout argument; the second one fills inputsLayout.
    this.footerLayout = paramLinearLayout;
    this.cardBottom = paramMaterialCardView3;
    this.leftRow = paramConstraintLayout1;
    this.rightRow = paramConstraintLayout2;
    this.cardContent = paramMaterialCardView4;
    this.imageView = paramImageView2;
    this.leftLayout = paramFrameLayout1;
    this.frameStart = paramFrameLayout2;
    this.middleRow = paramConstraintLayout3;
    this.flightInfoFirst = paramFlightInfoBinding61;
    this.flightInfoSecond = paramFlightInfoBinding62;
    this.head = paramFlightInfoBinding63;
    this.leftImage = paramAppCompatImageView;
    this.leftView = paramImageView3;
    this.middleImage = paramAppCompatImageView1;
    this.inputsLayout = paramLinearLayout1;
    this.contentLayout = paramConstraintLayout4;
    this.middleText = paramTextView11;
    this.middleTitle = paramTextView12;
    this.smallButton = paramRadioButton1;
    this.standardButton = paramRadioButton2;
    this.rentalTypeGroup = paramRadioGroup;
    // scrollView and historySection come from the last arguments before leftTitle.
    this.scrollView = paramScrollView;
    this.historySection = paramDatePickerBinding;
    this.leftTitle = paramTextView13;
    // Must stay after the assignments of flightInfoFirst and flightInfoSecond, whose values these
    // aliases copy. Both names then refer to one binding, so changes made through either name
    // reach the same views.
    this.dailyPickupSection = this.flightInfoFirst;
    this.monthlyPickupSection = this.flightInfoSecond;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is applied.
   */
  public abstract void setViewModel(CarSearchViewModel viewModel);
}
