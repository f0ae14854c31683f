/*
 * Holds the views of one bus search result card and the two variables that drive it, a journey
 * cell and a card design variant. The static inflate and bind methods return an instance through
 * ViewDataBinding, which builds the concrete subclass registered for the layout. Callers then set
 * the variables through the abstract setters, which the subclass implements to record the change
 * and schedule a rebind. The getters read the protected fields directly, so they return the last
 * value set even before any rebind has run.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.BusJourneyCell;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for layout bus_search_result_item (base class as the data-binding compiler writes it; BusSearchResultItemBindingImpl binds the views).
 */
public abstract class BusSearchResultItemBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView travelTimeText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final LinearLayout featureIconsLayout;

  @NonNull
  public final ChipGroup badgesLayout;

  @NonNull
  public final LinearLayout seatCountLayout;

  @NonNull
  public final LinearLayout fullness;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView txtLastSeatCount;

  @NonNull
  public final TextView btnSelectSeat;

  @NonNull
  public final ImageView detailButton;

  @NonNull
  public final ComposeView setAlarmComposeView;

  /**
   * The journey cell whose strings fill the card's texts; null is allowed, and a rebind with a
   * null item sets those texts to null.
   */
  @Bindable
  protected BusJourneyCell mItem;

  /**
   * Boxed Integer, so null is a legal value as well as any number.
   */
  @Bindable
  protected Integer mCardDesignVariant;

  /**
   * ViewDataBinding gets the component, the root and the count of observed fields, then each view
   * is stored in parameter order; a subclass must pass the views in exactly this order, or fields
   * will point at the wrong views.
   */
  protected BusSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardLayout, ImageView companyIcon, TextView departureTime, TextView travelTimeText, TextView originText, TextView destinationText, LinearLayout featureIconsLayout, ChipGroup badgesLayout, LinearLayout seatCountLayout, LinearLayout fullness, TextView seatText, TextView textView19, TextView textViewPrice, TextView txtLastSeatCount, TextView btnSelectSeat, ImageView detailButton, ComposeView setAlarmComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.companyIcon = companyIcon;
    this.departureTime = departureTime;
    this.travelTimeText = travelTimeText;
    this.originText = originText;
    this.destinationText = destinationText;
    this.featureIconsLayout = featureIconsLayout;
    this.badgesLayout = badgesLayout;
    this.seatCountLayout = seatCountLayout;
    this.fullness = fullness;
    this.seatText = seatText;
    this.textView19 = textView19;
    this.textViewPrice = textViewPrice;
    this.txtLastSeatCount = txtLastSeatCount;
    this.btnSelectSeat = btnSelectSeat;
    this.detailButton = detailButton;
    this.setAlarmComposeView = setAlarmComposeView;
  }

  /**
   * Subclasses assign mItem and request a rebind; writing mItem directly would skip that refresh.
   */
  public abstract void setItem(@Nullable BusJourneyCell item);

  @Nullable
  public BusJourneyCell getItem() {
    return mItem;
  }

  public abstract void setCardDesignVariant(@Nullable Integer cardDesignVariant);

  @Nullable
  public Integer getCardDesignVariant() {
    return mCardDesignVariant;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static BusSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates bus_search_result_item and lets ViewDataBinding build the matching binding, passing
   * the component through as given.
   */
  @NonNull
  @Deprecated
  public static BusSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusSearchResultItemBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.bus_search_result_item, root, attachToRoot, component);
  }

  /**
   * Detached inflate with no parent, so the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static BusSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from bus_search_result_item.
   */
  public static BusSearchResultItemBinding bind(@NonNull View view) {
    return (BusSearchResultItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.bus_search_result_item);
  }
}
