/*
 * Declares the views and variable slots of a price-alert list row used with Android data binding.
 * A concrete subclass implements setFragment and setItem for the BradaRoListFragment and
 * PriceAlertWrapper slots. The static inflate methods inflate the list_item_price_alarm layout and
 * return the binding typed as this class, so callers reach the row's views through the public
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.PriceAlertWrapper;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class BradaRoItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconAction;

  public final LinearLayout contentLayout;

  public final View dividerTop;

  public final View dividerBottom;

  public final MaterialCardView cardView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView dateText;

  public final VectorDrawableTextView statusText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView routeText;

  public final SwipeRevealLayout swipeLayout;

  protected BradaRoListFragment fragment;

  protected PriceAlertWrapper item;

  /**
   * Arguments are taken by position, and the assignments below decide which field each one fills.
   * The pairings use different names: carrierCode fills dateText, duration fills routeText,
   * carrierInfo fills statusText, rating fills detailText, reviewCount fills amountText and
   * dividerHotel fills dividerBottom. Match a view to its field by these assignments, not by the
   * parameter name.
   */
  protected BradaRoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatImageView iconArrow,
      LinearLayout contentLayout, MaterialCardView card, SwipeRevealLayout swipeLayout,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView price,
      AppCompatTextView carrierCode, AppCompatTextView duration, VectorDrawableTextView carrierInfo,
      AppCompatTextView rating, AppCompatTextView ratingScore, AppCompatTextView reviewCount,
      View divider, View dividerHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconLeft;
    this.iconEnd = iconRight;
    this.iconAction = iconArrow;
    this.contentLayout = contentLayout;
    this.cardView = card;
    this.swipeLayout = swipeLayout;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.priceText = price;
    this.dateText = carrierCode;
    this.routeText = duration;
    this.statusText = carrierInfo;
    this.detailText = rating;
    this.noteText = ratingScore;
    this.amountText = reviewCount;
    this.dividerTop = divider;
    this.dividerBottom = dividerHotel;
  }

  public abstract void setFragment(BradaRoListFragment fragment);

  public abstract void setItem(PriceAlertWrapper item);

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself, which is the usual choice for adapter
   * rows.
   */
  public static BradaRoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BradaRoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding created for this layout, and the result is taken as
    // BradaRoItemBinding. The layout must therefore map to a subclass of this class, or the call
    // fails at runtime with a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_price_alarm, root, attachToRoot, component);
  }
}
