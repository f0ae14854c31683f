/*
 * Holds the views of the flight search screen together with a SearchViewModel, a SearchFragment
 * slot and a bindable isEmpty flag. The constructor stores the views handed in by the concrete
 * subclass. It also looks four more views up by id under the root, and these stay null when the
 * root does not contain them. offersSection and resultsSection are aliases of panelTwo and
 * panelThree, not separate views. Only setSearchViewModel is abstract; isEmpty is stored directly
 * and triggers a rebind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.search.SearchFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import com.pelrilio.android.dornenex.features.search.customview.ActiveFlightRecommendationView;
import com.pelrilio.android.dornenex.features.search.customview.PromotedFlightsView;

public abstract class FlightSearchBinding2 extends ViewDataBinding {
  protected SearchViewModel mSearchViewModel;

  protected SearchFragment mFragment;

  @NonNull
  public final ActiveFlightRecommendationView recommendationView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ListBinding4 panelOne;

  @NonNull
  public final ListBinding4 panelTwo;

  /**
   * Same object as panelTwo, assigned at the end of the constructor rather than passed in.
   */
  public final ListBinding4 offersSection;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final FlightInfoBinding3 sidePanelOne;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final FlightInfoBinding3 sidePanelTwo;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final ListBinding4 panelThree;

  /**
   * Same object as panelThree, assigned at the end of the constructor.
   */
  public final ListBinding4 resultsSection;

  @NonNull
  public final ListBinding4 panelFour;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final CardView cardBase;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LottieCardBinding featureLayout;

  @NonNull
  public final FrameLayout frameBase;

  @NonNull
  public final PromotedFlightsView promotedFlights;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final ConstraintLayout constraintMiddle;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DatePickerBinding recentSearchesLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Null when the root has no R.id.summary_panel view; otherwise a SummaryPanelBinding bound to
   * that view.
   */
  public final SummaryPanelBinding summaryPanel;

  /**
   * This field and the two FrameLayouts below are looked up by id under the root in the
   * constructor. Each is null when the inflated layout has no view with that id, so callers need a
   * null check.
   */
  public final android.widget.TextView viewAll;

  public final android.widget.FrameLayout flightOneWayContainer;

  public final android.widget.FrameLayout multiDestinationFrame;

  /**
   * Three parameters are stored under different field names: iconImage goes to icon, resultsList
   * to featureLayout and contentSlot to recentSearchesLayout. Parameter order also differs from
   * field order, so a subclass must follow this signature. Many arguments share a type
   * (ListBinding4, FrameLayout, TextView, CardView, AppCompatImageView) and would be accepted in
   * the wrong slot.
   */
  protected FlightSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveFlightRecommendationView recommendationView, AppCompatImageView iconImage,
      MaterialCardView mainCard, FrameLayout frameOne, FrameLayout frameTwo,
      FrameLayout frameThree, FrameLayout frameFour, CardView infoCard, LinearLayout layoutInfo,
      ListBinding4 panelOne, ListBinding4 panelTwo, TextView textOne, LinearLayout layoutDetails,
      TextView textTwo, TextView textThree, AppCompatCheckBox checkBox,
      MaterialButton submitButton, ImageView imageLeft, ImageView imageRight, TextView textFour,
      TextView textFive, TextView textSix, TextView textSeven, TextView detailsText,
      TextView subtitleText, ConstraintLayout constraintTop, CardView cardTop,
      AppCompatImageView iconOne, CardView cardMiddle, FlightInfoBinding3 sidePanelOne,
      CardView cardBottom, FlightInfoBinding3 sidePanelTwo, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, ListBinding4 panelThree, ListBinding4 panelFour,
      AppCompatImageView iconFour, CardView cardBase, LinearLayout layoutBase,
      LottieCardBinding resultsList, FrameLayout frameBase, PromotedFlightsView promotedFlights,
      RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
      ConstraintLayout constraintMiddle, ConstraintLayout constraintBottom, ScrollView scrollView,
      DatePickerBinding contentSlot, Space spacer, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById runs twice, once to test for the view and once to bind it. The binding is
    // created only when the first lookup is non-null, so SummaryPanelBinding.bind is never called
    // with null.
    this.summaryPanel = _root.findViewById(com.pelrilio.android.dornenex.R.id.summary_panel) != null ? SummaryPanelBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.summary_panel)) : null;
    this.viewAll = _root.findViewById(com.pelrilio.android.dornenex.R.id.view_all);
    this.flightOneWayContainer = _root.findViewById(com.pelrilio.android.dornenex.R.id.flight_one_way_container);
    this.multiDestinationFrame = _root.findViewById(com.pelrilio.android.dornenex.R.id.multi_destination_frame);
    this.recommendationView = recommendationView;
    this.icon = iconImage;
    this.mainCard = mainCard;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.infoCard = infoCard;
    this.layoutInfo = layoutInfo;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.textOne = textOne;
    this.layoutDetails = layoutDetails;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.checkBox = checkBox;
    this.submitButton = submitButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.detailsText = detailsText;
    this.subtitleText = subtitleText;
    this.constraintTop = constraintTop;
    this.cardTop = cardTop;
    this.iconOne = iconOne;
    this.cardMiddle = cardMiddle;
    this.sidePanelOne = sidePanelOne;
    this.cardBottom = cardBottom;
    this.sidePanelTwo = sidePanelTwo;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.iconFour = iconFour;
    this.cardBase = cardBase;
    this.layoutBase = layoutBase;
    this.featureLayout = resultsList;
    this.frameBase = frameBase;
    this.promotedFlights = promotedFlights;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.constraintMiddle = constraintMiddle;
    this.constraintBottom = constraintBottom;
    this.scrollView = scrollView;
    this.recentSearchesLayout = contentSlot;
    this.spacer = spacer;
    this.titleView = titleView;
    // These aliases read panelTwo and panelThree, so they must stay after those two assignments.
    // Moved earlier, they would read blank final fields before assignment, which Java rejects at
    // compile time.
    this.offersSection = this.panelTwo;
    this.resultsSection = this.panelThree;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  /**
   * Bindable value for isEmpty; null until setIsEmpty is called.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mIsEmpty;

  /**
   * Returns the last value passed to setIsEmpty, or null if none was passed.
   */
  @androidx.annotation.Nullable
  public java.lang.Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Stores the value and calls requestRebind so the concrete binding's next pass can read it. It
   * does not call notifyPropertyChanged, so property-change listeners on this binding are not told
   * of the change.
   */
  public void setIsEmpty(@androidx.annotation.Nullable java.lang.Boolean isEmpty) {
    this.mIsEmpty = isEmpty;
    requestRebind();
  }
}
