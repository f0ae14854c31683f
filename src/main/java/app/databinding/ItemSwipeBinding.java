/*
 * Abstract binding holding the views of a swipeable row: an outer layout, a SwipeRevealLayout with
 * a delete button, several text and icon views, and a divider. It also holds a HotelDetailFragment
 * and a FavoriteHotelInfo for subclasses. The constructor forwards component, root and
 * observed-slot count to ViewDataBinding and stores each view in a final field, so subclasses
 * write to the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.FavoriteHotelInfo;
import app.hotel.detail2.HotelDetailFragment;

import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class ItemSwipeBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout container;

  public final ConstraintLayout rootLayout;

  public final SwipeRevealLayout swipeLayout;

  public final View divider;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView nameText;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageButton deleteButton;

  public final TextView statusText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  /**
   * Held for subclasses. This class has no setter for it or for viewModel, so both start null.
   */
  protected HotelDetailFragment item;

  protected FavoriteHotelInfo viewModel;

  /**
   * Views are matched by position, not by name. Several share the TextView or AppCompatTextView
   * type, so a reordered call still compiles but stores the wrong views.
   */
  protected ItemSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, ImageView icon, LinearLayout container,
                             SwipeRevealLayout swipeLayout, AppCompatImageButton deleteButton,
                             TextView priceText, TextView subtitleText, TextView nameText,
                             TextView statusText, AppCompatTextView titleText,
                             AppCompatImageView arrowIcon, AppCompatTextView dateText,
                             View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.container = container;
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.dateText = dateText;
    this.divider = divider;
  }
}
