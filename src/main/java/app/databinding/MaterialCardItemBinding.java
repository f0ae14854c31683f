/*
 * View binding for a material card item layout. inflate creates the layout, bind resolves its nine
 * required child views by id, and the private constructor stores them along with six optional
 * views looked up directly on the card. Required views are checked one by one inside a labeled
 * block; the first one not found ends the search, and its id becomes the message of a
 * NullPointerException. A returned binding therefore always has every required field non-null,
 * while the optional fields come from findViewById and may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cardtek.masterpass.R;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  /**
   * Not annotated non-null: this field and the next five come from findViewById on the card, and
   * each holds null when the layout has no view with the matching id.
   */
  public final android.widget.ImageView directionIcon;

  public final android.widget.ImageView personIcon;

  public final android.widget.ImageView roomIcon;

  public final android.widget.TextView personCountTv;

  public final android.widget.TextView roomCountTv;

  public final android.widget.TextView secondTitle;

  private MaterialCardItemBinding(@NonNull MaterialCardView rootCard,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageView actionIcon, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView headerText,
      @NonNull TextView subheaderText) {
    this.rootCard = rootCard;
    // These ids come from a different R class than the required ones, and a lookup that finds
    // nothing leaves the field null rather than failing.
    this.directionIcon = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.direction_icon);
    this.personIcon = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.person_icon);
    this.roomIcon = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.room_icon);
    this.personCountTv = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.person_count_tv);
    this.roomCountTv = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.room_count_tv);
    this.secondTitle = rootCard.findViewById(com.pelrilio.android.dornenex.R.id.second_title);
    this.titleText = titleText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
    this.detailText = detailText;
    this.closeIcon = closeIcon;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static MaterialCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that inflate returns the layout's own root view,
    // which bind needs; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.material_card_item, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards gives the same end result; parent must be non-null whenever
      // attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. For
    // example, if card_start_icon is absent, titleText is found, id is set to
    // R.id.card_start_icon, that lookup returns null, and the exception message names that
    // resource.
    missingId: {
      id = R.id.card_title_text;
      AppCompatTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_start_icon;
      AppCompatImageView startIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_start_icon);
      if (startIcon == null) {
        break missingId;
      }

      // The end icon uses the plain icon id rather than a card-prefixed one, so any descendant
      // carrying that id is taken.
      id = R.id.icon;
      AppCompatImageView endIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      AppCompatTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.card_action_icon;
      AppCompatImageView actionIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_action_icon);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.card_detail_text;
      AppCompatTextView detailText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.card_close_icon;
      AppCompatImageView closeIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.card_header_text;
      TextView headerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView subheaderText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
      if (subheaderText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; any other root type throws
      // ClassCastException here, even when every child was found.
      return new MaterialCardItemBinding((MaterialCardView) rootView, titleText, startIcon,
          endIcon, subtitleText, actionIcon, detailText, closeIcon, headerText, subheaderText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
