/*
 * Declares a flight result row with six nested bindings for its included sections and nine
 * bindable variables, plus static methods that inflate or bind the item_flight_result layout. The
 * nested bindings are fixed in the constructor. Each variable is stored by the subclass's setter
 * and read back by its getter here. In the subclass, a tap on the row reads mActionHandler,
 * mFlightInfo, mPosition and mAdjustedPosition, and the summary section is fed from mFlightInfo.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;
import databinding.FlightDurationRowBinding;
import databinding.FlightInfoRowBinding;
import databinding.RouteDetailRowBinding;
import databinding.RouteRowBinding;
import databinding.TransferRowBinding;

/**
 * Binding for layout item_flight_result (base class as the data-binding compiler writes it; ItemFlightResultBindingImpl binds the views).
 */
public abstract class ItemFlightResultBinding extends ViewDataBinding {
  /**
   * Bindings of the included sections, not views; the subclass creates each one from the section's
   * root view.
   */
  @NonNull
  public final FlightInfoRowBinding layoutFlightInfo;

  @NonNull
  public final RouteRowBinding layoutRoute;

  @NonNull
  public final RouteDetailRowBinding layoutRouteDetail;

  @NonNull
  public final TransferRowBinding layoutTransfer;

  @NonNull
  public final FlightDurationRowBinding layoutDuration;

  /**
   * The included summary section; the subclass passes it mFlightInfo when that variable changes
   * and runs its pending bindings on every rebind.
   */
  @NonNull
  public final app.databinding.FlightInfoBinding5 layoutSummary;

  /**
   * The only variable the subclass forwards to a nested binding, and a tap is ignored while it is
   * null.
   */
  @Bindable
  protected FlightInfoWrapper mFlightInfo;

  /**
   * Typed as Object; a tap on the row acts only when the value is a FlightListener.
   */
  @Bindable
  protected Object mActionHandler;

  /**
   * Boxed, so null is possible as well as true and false.
   */
  @Bindable
  protected Boolean mIsCompact;

  /**
   * Passed to the tap handler as the third argument, or -1 when null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Passed to the tap handler as the second argument, ahead of mPosition, or -1 when null.
   */
  @Bindable
  protected Integer mAdjustedPosition;

  @Bindable
  protected String mRouteText;

  @Bindable
  protected Object mPassengerCount;

  @Bindable
  protected Object mBannerImage;

  @Bindable
  protected Object mShowVirtualInterlining;

  /**
   * _localFieldCount goes to the superclass as is; the subclass passes 0, so no observable fields
   * are tracked.
   */
  protected ItemFlightResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FlightInfoRowBinding layoutFlightInfo, RouteRowBinding layoutRoute, RouteDetailRowBinding layoutRouteDetail, TransferRowBinding layoutTransfer, FlightDurationRowBinding layoutDuration, app.databinding.FlightInfoBinding5 layoutSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFlightInfo = layoutFlightInfo;
    this.layoutRoute = layoutRoute;
    this.layoutRouteDetail = layoutRouteDetail;
    this.layoutTransfer = layoutTransfer;
    this.layoutDuration = layoutDuration;
    this.layoutSummary = layoutSummary;
  }

  /**
   * Abstract: the subclass stores the value, sets bit 0x1 and schedules a rebind that hands the
   * flight to the summary section.
   */
  public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

  @Nullable
  public FlightInfoWrapper getFlightInfo() {
    return mFlightInfo;
  }

  public abstract void setActionHandler(@Nullable Object actionHandler);

  @Nullable
  public Object getActionHandler() {
    return mActionHandler;
  }

  public abstract void setIsCompact(@Nullable Boolean isCompact);

  @Nullable
  public Boolean getIsCompact() {
    return mIsCompact;
  }

  /**
   * Abstract: the subclass stores the value and sets bit 0x8, which alone does not make the rebind
   * touch the summary.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAdjustedPosition(@Nullable Integer adjustedPosition);

  @Nullable
  public Integer getAdjustedPosition() {
    return mAdjustedPosition;
  }

  public abstract void setRouteText(@Nullable String routeText);

  @Nullable
  public String getRouteText() {
    return mRouteText;
  }

  public abstract void setPassengerCount(@Nullable Object passengerCount);

  @Nullable
  public Object getPassengerCount() {
    return mPassengerCount;
  }

  public abstract void setBannerImage(@Nullable Object bannerImage);

  @Nullable
  public Object getBannerImage() {
    return mBannerImage;
  }

  public abstract void setShowVirtualInterlining(@Nullable Object showVirtualInterlining);

  @Nullable
  public Object getShowVirtualInterlining() {
    return mShowVirtualInterlining;
  }

  @NonNull
  public static ItemFlightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal, which picks the concrete binding class for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static ItemFlightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightResultBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.item_flight_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout through the default component and casts the
   * result to this type.
   */
  public static ItemFlightResultBinding bind(@NonNull View view) {
    return (ItemFlightResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.item_flight_result);
  }
}
