/*
 * Data binding base for a search history row. The row is a swipe-reveal container holding a remove
 * button, start and end icons, an included card binding, and text views for route, price, dates
 * and status. The searchModel slot holds a SearchHistoryFragment and item holds a
 * SearchHistoryItem; neither has a setter here, and the class has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.booking.SearchHistoryItem;
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class SearchItemBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final LinearLayout contentLayout;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * This is the binding object of an included layout, not a view; its fields reach that layout's
   * views.
   */
  public final DialogBinding2 cardView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView routeText;

  public final SwipeRevealLayout swipeLayout;

  public final VectorDrawableTextView statusBadge;

  public final AppCompatTextView dueText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView amountText;

  /**
   * Holds a SearchHistoryFragment instance; it is protected and has no setter in this class.
   */
  protected SearchHistoryFragment searchModel;

  protected SearchHistoryItem item;

  /**
   * Arguments are placed by position, and the assignments below decide each field. carrierCode
   * fills dateText, carrierInfo fills statusText, carrierBadge fills statusBadge, stopInfo fills
   * amountText, transferInfo fills dueText and airport fills actionText. Passing views by
   * parameter name instead of by this mapping puts them in the wrong fields.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnRemove, AppCompatImageView iconLeft, AppCompatImageView iconRight,
      LinearLayout contentLayout, DialogBinding2 card, SwipeRevealLayout swipeLayout,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView price,
      AppCompatTextView carrierCode, AppCompatTextView duration, AppCompatTextView carrierInfo,
      AppCompatTextView rating, AppCompatTextView ratingScore, VectorDrawableTextView carrierBadge,
      AppCompatTextView stopInfo, AppCompatTextView transferInfo, AppCompatTextView airport,
      View divider, View dividerHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnRemove;
    this.iconStart = iconLeft;
    this.iconEnd = iconRight;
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
    this.statusBadge = carrierBadge;
    this.amountText = stopInfo;
    this.dueText = transferInfo;
    this.actionText = airport;
    this.dividerTop = divider;
    this.dividerBottom = dividerHotel;
  }
}
