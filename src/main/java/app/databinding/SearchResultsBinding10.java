/*
 * Abstract base binding for a room detail dialog layout. It holds the layout's views as final
 * fields: buttons, chips, sort and filter containers, four columns, a scrolling results list, an
 * empty state, a footer and summary texts. It also keeps three model references for subclasses to
 * bind. Two of them have abstract setters and plain getters. Both inflate overloads end in
 * inflateInternal with R.layout.fragment_hotel_room_detail_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

import app.booking.HotelRoomGroup;
import app.imageviewer.ImageViewerViewModel;
import hotel.roomdetail.RoomDetailViewModel;

public abstract class SearchResultsBinding10 extends ViewDataBinding {
  public final EnBtn applyButton;

  public final ImageView closeButton;

  public final ChipGroup chipGroup;

  public final TextView classText;

  public final TextView dateText;

  public final TextView emptyText;

  public final ConstraintLayout filterContainer;

  public final ConstraintLayout footer;

  public final TextView footerText;

  public final ImageView leftIcon;

  public final LinearLayout column1;

  public final LinearLayout column2;

  public final LinearLayout column3;

  public final LinearLayout column4;

  public final TextView nameText;

  public final TextView priceText;

  /**
   * Held for subclasses only; this class has no setter or getter for it, and it stays null until a
   * subclass assigns it.
   */
  protected HotelRoomGroup mSearchViewModel;

  public final EnBtn resetButton;

  public final TextView resultsTitle;

  /**
   * Read by getOfferViewModel and meant to be written by subclass setOfferViewModel
   * implementations; null until then.
   */
  protected ImageViewerViewModel mOfferViewModel;

  /**
   * Read by getPriceDetail and written by subclass setPriceDetail implementations; null until set.
   */
  protected RoomDetailViewModel mPriceDetail;

  public final EnRecyclerView resultsList;

  public final ScrollView scrollView;

  public final ImageView rightIcon;

  public final LinearLayout sortContainer;

  public final TextView sortText;

  public final ConstraintLayout summary;

  public final TextView routeText;

  /**
   * Parameter order is not field declaration order: closeButton comes before applyButton and
   * summary comes last. Subclasses must pass each view in this order, since swapping two
   * same-typed views would compile and wire the wrong fields.
   */
  protected SearchResultsBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, EnBtn applyButton, EnBtn resetButton, ChipGroup chipGroup,
      ConstraintLayout filterContainer, LinearLayout sortContainer, TextView sortText,
      ImageView leftIcon, ImageView rightIcon, LinearLayout column1, LinearLayout column2,
      LinearLayout column3, LinearLayout column4, ScrollView scrollView, TextView resultsTitle,
      EnRecyclerView resultsList, TextView emptyText, ConstraintLayout footer, TextView footerText,
      TextView priceText, TextView dateText, TextView nameText, TextView routeText,
      TextView classText, ConstraintLayout summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.chipGroup = chipGroup;
    this.filterContainer = filterContainer;
    this.sortContainer = sortContainer;
    this.sortText = sortText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.scrollView = scrollView;
    this.resultsTitle = resultsTitle;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.footer = footer;
    this.footerText = footerText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.routeText = routeText;
    this.classText = classText;
    this.summary = summary;
  }

  /**
   * Left to subclasses, which decide how the offer model is stored and which views update.
   */
  public abstract void setOfferViewModel(ImageViewerViewModel offerViewModel);

  /**
   * Returns only the stored field, so it reflects the last value a subclass saved, or null.
   */
  public ImageViewerViewModel getOfferViewModel() {
    return mOfferViewModel;
  }

  /**
   * Implemented by subclasses to store the price detail model and refresh the views that depend on
   * it.
   */
  public abstract void setPriceDetail(RoomDetailViewModel priceDetail);

  /**
   * Plain field read with no side effects; null before any price detail is set.
   */
  public RoomDetailViewModel getPriceDetail() {
    return mPriceDetail;
  }

  public static SearchResultsBinding10 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsBinding10 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding made for this layout is not a
    // SearchResultsBinding10. A true attachToRoot needs a non-null root, which then receives the
    // inflated view.
    return (SearchResultsBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_room_detail_dialog, root, attachToRoot, component);
  }
}
