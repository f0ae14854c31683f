/*
 * Declares the abstract base for an image viewer screen binding. It holds public final references
 * to the layout's views and one nested HomeContentBinding, plus three protected model fields. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * assigns each view argument to a field. Concrete subclasses must supply the mapped views and
 * implement the two model setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;
import com.pelrilio.android.dornenex.ui.views.TimerCounterView;

public abstract class ImageViewerBinding extends androidx.databinding.ViewDataBinding {


  /**
   * Each view field is assigned once in the constructor, so callers can reach views directly from
   * the binding.
   */
  public final ImageView photoView;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout headerLayout;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final ImageView previousButton;
  public final ImageView nextButton;
  public final Guideline guidelineStart;
  public final Guideline guidelineMiddle;
  public final Guideline guidelineEnd;
  public final FrameLayout pagerFrame;
  public final ConstraintLayout bottomLayout;
  public final ViewPager2 viewPager;
  public final ConstraintLayout footerLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView closeIcon;
  public final AppCompatImageView logoImage;
  public final LinearLayout optionsList;
  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  public final HomeContentBinding itemInfo;
  public final ConstraintLayout summaryLayout;
  public final TextView priceText;
  public final RelativeLayout badgeLayout;
  public final TextView dateText;
  public final LinearLayout listContainer;
  public final TimerCounterView timerView;
  public final TextView durationText;
  public final TextView expiryText;
  public final ConstraintLayout bottomBar;
  /**
   * Nothing here assigns the three model fields; setHotelModel and setTripModelBinding are left to
   * subclasses, and viewerModel has no setter declared in this class.
   */
  protected HotelDetailHeaderWrapper hotelModel;
  protected HotelDetailViewModel tripModel;
  protected ImageViewerItemViewModel viewerModel;

  /**
   * Parameter names differ from field names, for example prevIcon goes to leftIcon, summaryCard to
   * footerLayout and discountField to priceText; the assignments below, not the names, decide
   * which view each field holds.
   */
  protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, ConstraintLayout contentRoot, ConstraintLayout topLayout,
      ImageView prevIcon, ImageView nextIcon, ImageView previousAction, ImageView nextAction,
      Guideline start, Guideline middle, Guideline end, FrameLayout pager,
      ConstraintLayout imageSection, ViewPager2 viewPager, ConstraintLayout summaryCard,
      TextView titleField, TextView subtitle, ImageView lastIcon, AppCompatImageView logo,
      LinearLayout optionsContainer, HomeContentBinding infoContent,
      ConstraintLayout completeRecommendationLayout, TextView discountField,
      RelativeLayout discountFlagContainer, TextView dateField, LinearLayout listWrapper,
      TimerCounterView counterView, TextView durationField, TextView expiryField,
      ConstraintLayout bottomOfPage) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photo;
    this.contentLayout = contentRoot;
    this.headerLayout = topLayout;
    this.leftIcon = prevIcon;
    this.rightIcon = nextIcon;
    this.previousButton = previousAction;
    this.nextButton = nextAction;
    this.guidelineStart = start;
    this.guidelineMiddle = middle;
    this.guidelineEnd = end;
    this.pagerFrame = pager;
    this.bottomLayout = imageSection;
    this.viewPager = viewPager;
    this.footerLayout = summaryCard;
    this.titleView = titleField;
    this.subtitleView = subtitle;
    this.closeIcon = lastIcon;
    this.logoImage = logo;
    this.optionsList = optionsContainer;
    this.itemInfo = infoContent;
    this.summaryLayout = completeRecommendationLayout;
    this.priceText = discountField;
    this.badgeLayout = discountFlagContainer;
    this.dateText = dateField;
    this.listContainer = listWrapper;
    this.timerView = counterView;
    this.durationText = durationField;
    this.expiryText = expiryField;
    this.bottomBar = bottomOfPage;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setHotelModel(@Nullable HotelDetailHeaderWrapper hotelModel);

  public abstract void setTripModelBinding(@Nullable HotelDetailViewModel tripModel);
}
