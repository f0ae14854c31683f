/*
 * View binding for a card layout that contains a view pager with a circle page indicator, several
 * texts, an action button, containers and an included panel. bind resolves fifteen required child
 * views plus the root of the included layout, which it binds separately through
 * IncludedPanelBinding.bind. A failed lookup stops the search and throws a NullPointerException
 * naming the missing id. The constructor stores the results and also looks up three optional
 * discount views directly on the root card; these stay null when absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import cardtek.masterpass.R;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;

public final class PagerCardBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final CardView rootCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView innerCard;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the binding for an included layout rather than a plain view; bind creates it from the
   * view found under the progress line id.
   */
  @NonNull
  public final IncludedPanelBinding includedPanel;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EnPagerIndicatorCircle pagerIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final AppCompatTextView footerText1;

  @NonNull
  public final AppCompatTextView footerText2;

  /**
   * The three discount fields are not marked non-null because findViewById on the root card
   * returns null for them when the inflated layout lacks those ids.
   */
  public final com.google.android.material.card.MaterialCardView discountInfoCard;

  public final android.widget.TextView discountInfoText;

  public final android.view.View discountSpacer;

  private PagerCardBinding(@NonNull CardView rootCard, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView subtitleText,
      @NonNull MaterialCardView innerCard, @NonNull AppCompatTextView descriptionText,
      @NonNull View divider, @NonNull AppCompatImageView iconView,
      @NonNull IncludedPanelBinding includedPanel, @NonNull FrameLayout contentContainer,
      @NonNull EnPagerIndicatorCircle pagerIndicator, @NonNull ViewPager2 pager,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull FrameLayout footerContainer, @NonNull AppCompatTextView footerText1,
      @NonNull AppCompatTextView footerText2) {
    this.rootCard = rootCard;
    this.discountInfoCard = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.discount_info_card);
    this.discountInfoText = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.discount_info_text);
    this.discountSpacer = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.discount_spacer);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.innerCard = innerCard;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.iconView = iconView;
    this.includedPanel = includedPanel;
    this.contentContainer = contentContainer;
    this.pagerIndicator = pagerIndicator;
    this.pager = pager;
    this.label1 = label1;
    this.label2 = label2;
    this.footerContainer = footerContainer;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static PagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hotel_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerCardBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      // Each step below sets id, looks the view up among rootView's descendants and breaks out on
      // null. The checks therefore run strictly in this order, and only the first missing view is
      // reported.
      id = R.id.action_checkinFragment_to_collapsableWebviewFragment;
      AppCompatTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.action_checkinFragment_to_collapsableWebviewFragment);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button_6;
      AppCompatButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.action_button_6);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.duration_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.main_card;
      MaterialCardView innerCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.main_card);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.title_text_16;
      AppCompatTextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_text_16);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.divider_6);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      AppCompatImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_duration);
      if (iconView == null) {
        break missingId;
      }

      // The included panel is found as a plain View first; only after the null check is it handed
      // on to build the nested binding.
      id = R.id.progress_line_layout;
      View includedRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress_line_layout);
      if (includedRoot == null) {
        break missingId;
      }
      // Anything IncludedPanelBinding.bind throws propagates unchanged; it is not turned into this
      // method's missing-view message.
      IncludedPanelBinding includedPanel = IncludedPanelBinding.bind(includedRoot);

      id = R.id.frame_two;
      FrameLayout contentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.frame_two);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.show_map_layout;
      EnPagerIndicatorCircle pagerIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.show_map_layout);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_pager_2);
      if (pager == null) {
        break missingId;
      }

      // The next four lookups use literal numeric ids instead of R.id constants; the same value is
      // still stored in id, so the error path can report it.
      id = 2131364811;
      AppCompatTextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364811);
      if (label1 == null) {
        break missingId;
      }

      id = 2131364812;
      AppCompatTextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364812);
      if (label2 == null) {
        break missingId;
      }

      id = 2131364813;
      FrameLayout footerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364813);
      if (footerContainer == null) {
        break missingId;
      }

      id = 2131364827;
      AppCompatTextView footerText1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364827);
      if (footerText1 == null) {
        break missingId;
      }

      // The generic lookup casts the found view to AppCompatTextView, so a view of another type
      // carrying this id throws ClassCastException on assignment.
      id = R.id.title;
      AppCompatTextView footerText2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
      if (footerText2 == null) {
        break missingId;
      }

      // Requires the root to be a CardView; another root type throws ClassCastException. The
      // nested binding is passed in where the other arguments are views.
      return new PagerCardBinding((CardView) rootView, titleText, actionButton, subtitleText,
          innerCard, descriptionText, divider, iconView, includedPanel, contentContainer,
          pagerIndicator, pager, label1, label2, footerContainer, footerText1, footerText2);
    }
    // Reached only after a break; getResourceName converts the recorded id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
