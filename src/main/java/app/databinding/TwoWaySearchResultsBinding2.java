/*
 * Holds the views of a two-way search result layout: the search button, three cards, a title, an
 * arrow icon, a results container and a results list. It also holds the fragment as a bindable
 * value. The constructor only stores the eight views passed by the subclass, and setFragment is
 * left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment;

public abstract class TwoWaySearchResultsBinding2 extends androidx.databinding.ViewDataBinding {
  public final Button searchButton;

  public final MaterialCardView outboundCard;

  public final MaterialCardView returnCard;

  public final MaterialCardView priceCard;

  public final AppCompatTextView titleText;

  public final AppCompatImageView arrowIcon;

  public final LinearLayout resultsContainer;

  public final RecyclerView resultsList;

  @Bindable
  protected TwoWaySearchResultsFragment fragment;

  protected TwoWaySearchResultsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, MaterialCardView outboundCard, MaterialCardView returnCard,
      MaterialCardView priceCard, AppCompatTextView titleText, AppCompatImageView arrowIcon,
      LinearLayout resultsContainer, RecyclerView resultsList) {
    // Java requires the super call first; the base class stores the root and the observable field
    // count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.outboundCard = outboundCard;
    this.returnCard = returnCard;
    this.priceCard = priceCard;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.resultsContainer = resultsContainer;
    this.resultsList = resultsList;
  }

  public abstract void setFragment(@Nullable TwoWaySearchResultsFragment fragment);
}
