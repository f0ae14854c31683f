/*
 * Holds the views of a provider package card: a CardView, a content layout, logo and badge images,
 * title, price and description texts, a divider and a nested RecyclerView. It also declares
 * several protected binding variables. Abstract setters for five of those variables are
 * implemented by the generated subclass, and callers inflate the card through the two inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlightListener;
import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;

public abstract class ProviderPackageBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final TextView descriptionText;

  public final View dividerView;

  public final ImageView logoImage;

  /**
   * The protected variables all start null, including the Boolean and Integer wrappers. Bindings
   * that read them must allow for null rather than assume false or zero.
   */
  protected Integer passengerCount;

  protected Boolean showDiscount;

  protected ProviderPackage providerPackage;

  protected Boolean showBaggage;

  protected FlightListener paymentInfo;

  protected PriceBreakDown priceBreakDownOne;

  protected Integer childCount;

  public final ImageView badgeImage;

  public final RecyclerView itemRecycler;

  protected PriceBreakDown priceBreakDownTwo;

  public final TextView priceText;

  public final TextView titleText;

  /**
   * The RecyclerView comes first and the divider last. The two ImageViews are stored as logo then
   * badge, and the three TextViews as title, price then description. Swapping a same-typed pair
   * still compiles.
   */
  protected ProviderPackageBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, CardView paramCardView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.itemRecycler = paramRecyclerView;
    this.logoImage = paramImageView1;
    this.badgeImage = paramImageView2;
    this.contentLayout = paramConstraintLayout;
    this.cardView = paramCardView;
    this.titleText = paramTextView1;
    this.priceText = paramTextView2;
    this.descriptionText = paramTextView3;
    this.dividerView = paramView1;
  }

  @Deprecated
  public static ProviderPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The card is inflated from list_item_provider_package_two_way_a. The result is cast to this
    // type, so that layout must produce this binding class.
    return (ProviderPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_provider_package_two_way_a, root, attachToRoot, component);
  }

  public static ProviderPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // This is the same inflation as the deprecated form, using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Setters exist here for childCount, paymentInfo, providerPackage, showBaggage and showDiscount.
   * Their effect on the views lies in the subclass that implements them.
   */
  public abstract void setChildCount(Integer childCount);

  public abstract void setPaymentInfo(FlightListener paymentInfo);

  public abstract void setProviderPackage(ProviderPackage providerPackage);

  public abstract void setShowBaggage(Boolean showBaggage);

  public abstract void setShowDiscount(Boolean showDiscount);
}
