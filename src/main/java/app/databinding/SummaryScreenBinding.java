/*
 * Abstract binding for a summary layout with a RecyclerView list, a set of labels, images and two
 * buttons. Its twenty-one views are exposed as non-null final fields, alongside a header string
 * and a HotelRoomViewModel item. The constructor only forwards the base arguments and stores the
 * views. Setting the item model is left to the abstract setItemModel. Inflation goes through
 * ViewDataBinding.inflateInternal with one layout resource, and the short inflate form fills in
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.booking.HotelRoomViewModel;

public abstract class SummaryScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final EnBtn actionButton;
  @NonNull
  public final MaterialButton secondaryButton;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final View divider;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView badgeImage;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final TextView countLabel;
  @NonNull
  public final LinearLayout summaryLayout;
  @NonNull
  public final TextView priceLabel;
  @NonNull
  public final TextView descriptionLabel;
  @NonNull
  public final TextView subtitleLabel;
  @NonNull
  public final TextView dateLabel;
  @NonNull
  public final TextView statusLabel;
  @NonNull
  public final TextView codeLabel;
  @NonNull
  public final TextView amountLabel;
  @NonNull
  public final TextView currencyLabel;
  /**
   * Only the field is declared for headerText, with no setter here. itemModel is set through the
   * abstract setItemModel.
   */
  protected String headerText;

  protected HotelRoomViewModel itemModel;

  protected SummaryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EnBtn actionButton, MaterialButton secondaryButton,
      ImageView iconImage, View divider, Guideline guideline, ConstraintLayout contentLayout,
      LinearLayout headerLayout, ImageView badgeImage, LinearLayout footerLayout,
      RecyclerView recyclerList, TextView countLabel, LinearLayout summaryLayout,
      TextView priceLabel, TextView descriptionLabel, TextView subtitleLabel, TextView dateLabel,
      TextView statusLabel, TextView codeLabel, TextView amountLabel, TextView currencyLabel) {
    // The base class receives _localFieldCount and sizes its observed-field table from it before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.divider = divider;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.countLabel = countLabel;
    this.summaryLayout = summaryLayout;
    this.priceLabel = priceLabel;
    this.descriptionLabel = descriptionLabel;
    this.subtitleLabel = subtitleLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
    this.codeLabel = codeLabel;
    this.amountLabel = amountLabel;
    this.currencyLabel = currencyLabel;
  }

  public abstract void setItemModel(@Nullable HotelRoomViewModel itemModel);

  @NonNull
  public static SummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been installed
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, cast to this type.
    return ViewDataBinding.<SummaryScreenBinding>inflateInternal(inflater, R.layout.fragment_hotel_price_dialog, root, attachToRoot, bindingComponent);
  }
}
