/*
 * View binding, not data binding, for a row with an icon, title, price, subtitle, an included
 * discount layout, a footer and an arrow icon. The static bind method looks up each required child
 * by id in a fixed order. When all are found it builds the binding; the first missing one ends the
 * lookup with an exception naming that id. The included layout is found as a plain View and
 * wrapped through its own binding's bind method. getRoot returns the root cast to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

public final class ItemRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The included layout's binding, not a view; its own fields give access to the discount views.
   */
  @NonNull
  public final SummaryBinding3 discountInclude;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ItemRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView subtitleView, @NonNull SummaryBinding3 discountInclude,
      @NonNull AppCompatTextView footerView, @NonNull AppCompatImageView arrowIcon) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.discountInclude = discountInclude;
    this.footerView = footerView;
    this.arrowIcon = arrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name exactly the view that was missing.
    int id;
    // Each null result breaks out of this labeled block to the throw below; only a complete lookup
    // reaches the return.
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.discountInclude;
      // Looked up as a plain View because it is the root of an included layout, which
      // SummaryBinding3.bind takes.
      View discountInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountInclude == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, SummaryBinding3.bind throws
      // from inside this call.
      SummaryBinding3 binding_discountInclude = SummaryBinding3.bind(discountInclude);

      id = R.id.footerView;
      AppCompatTextView footerView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemRowBinding((ConstraintLayout) rootView, iconView, titleView, priceView,
          subtitleView, binding_discountInclude, footerView, arrowIcon);
    }
    // For example, if titleView is absent, id still holds R.id.titleView, so the message shows
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
