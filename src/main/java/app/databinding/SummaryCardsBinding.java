/*
 * Looks up eleven required child views of a ScrollView root by id and holds them with the root in
 * one holder. They include cards, a pager with its indicator, text views, a frame and a button.
 * bind checks them in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The root view is stored twice, as rootScroll and as scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cardtek.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;

public final class SummaryCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object as scrollView.
   */
  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final EnPagerIndicatorCircle pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is null.
   */
  private SummaryCardsBinding(@NonNull ScrollView rootScroll, @NonNull CardView summaryCard,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView headerText,
      @NonNull MaterialCardView firstCard, @NonNull EnPagerIndicatorCircle pageIndicator,
      @NonNull ViewPager2 pager, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView subtitleText, @NonNull MaterialCardView secondCard,
      @NonNull FrameLayout footerLayout, @NonNull MaterialButton actionButton,
      @NonNull AppCompatTextView footerText) {
    this.rootScroll = rootScroll;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.firstCard = firstCard;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.secondCard = secondCard;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static SummaryCardsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step. Breaking out therefore leaves it pointing at
    // the missing view, which the message below names.
    missingId: {
      id = R.id.flight_info_text;
      // The declared variable type fixes the view type expected for each id. A view of another
      // type fails with ClassCastException rather than the missing-id error.
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loginHistoryLayout;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.scrollableTabContent;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      EnPagerIndicatorCircle pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a wrong root type is only reported once the
      // first six children have been found.
      ScrollView scrollView = (ScrollView) rootView;

      // The next lookups use numeric ids directly and are checked and reported the same way as the
      // named ones.
      id = 2131364575;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364580;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131364584;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131364910;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // R.id.title is checked last, so it is reported only when all earlier views are present.
      id = R.id.title;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast again for rootScroll, so both root fields end up pointing at rootView.
      return new SummaryCardsBinding((ScrollView) rootView, summaryCard, contentLayout, headerText,
          firstCard, pageIndicator, pager, scrollView, subtitleText, secondCard, footerLayout,
          actionButton, footerText);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. An
    // id with no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
