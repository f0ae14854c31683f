/*
 * View binding for a header with an icon, a title and a subtitle. bind looks up the three children
 * in order, then either returns a holder with them and the root or throws a NullPointerException
 * naming the first absent id. There is no inflate method, so callers must already have the view
 * tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView itemSubtitle;

  private ItemHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemTitle,
      @NonNull AppCompatTextView itemSubtitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding2 bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it names the missing view when a break exits the
    // labelled block; with item_title absent, item_icon is found first and id ends as
    // R.id.item_title.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      AppCompatTextView itemSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemHeaderBinding2((ConstraintLayout) rootView, itemIcon, itemTitle, itemSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
