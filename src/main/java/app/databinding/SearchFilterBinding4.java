/*
 * Abstract data binding for a scrollable search filter screen with price texts, a check box, a
 * card and a submit button, tied to three view models. Every required view arrives through the
 * constructor, and one optional view is looked up by id on the root. The two model setters are
 * abstract, so a concrete subclass implements them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.search3.MultiSearchViewModel;
import app.search3.SearchMultiDestinationFragment;

public abstract class SearchFilterBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final TextView maxPriceText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not marked non-null: it is found with findViewById on the root during construction, so it is
   * null when the layout has no such id.
   */
  public final android.view.View plusFlight;

  /**
   * The model fields are protected so a concrete subclass can read them when binding, and they
   * start as null; sortOption has no setter in this class.
   */
  protected MultiSearchViewModel filterState;

  protected SearchMultiDestinationFragment sortOption;

  protected SearchViewModel searchRequest;

  protected SearchFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout contentLayout, TextView minPriceText,
      TextView maxPriceText, AppCompatCheckBox checkBox,
      ConstraintLayout constraintContainer, CardView cardView, MaterialButton submitButton,
      LinearLayout footerLayout, TextView hintText, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookup runs right after the parent constructor and searches the root's view tree; a
    // missing view gives null rather than an error.
    this.plusFlight = _root.findViewById(com.pelrilio.android.dornenex.R.id.plus_flight);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.minPriceText = minPriceText;
    this.maxPriceText = maxPriceText;
    this.checkBox = checkBox;
    this.constraintContainer = constraintContainer;
    this.cardView = cardView;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.scrollView = scrollView;
  }

  /**
   * Abstract: the subclass decides how the filter state is stored and whether a rebind is
   * requested.
   */
  public abstract void setFilterState(@Nullable MultiSearchViewModel filterState);

  public abstract void setSearchRequest(@Nullable SearchViewModel searchRequest);
}
