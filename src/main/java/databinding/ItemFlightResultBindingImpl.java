/*
 * Builds the flight result row's nested bindings from the included views and keeps the summary
 * section fed with the row's flight. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the binding's lock and schedules a rebind; invalidateAll replaces the flags with 0x200.
 * executeBindings takes and clears the flags, passes mFlightInfo to the summary only when that
 * variable or invalidateAll marked it, and always flushes the summary. A row click listener,
 * registered once in the constructor, reads the handler, the flight and the positions at tap time.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;
import databinding.FlightDurationRowBinding;
import databinding.FlightInfoRowBinding;
import databinding.RouteDetailRowBinding;
import databinding.RouteRowBinding;
import databinding.TransferRowBinding;

/**
 * Binds layout item_flight_result: the views are found by id; a variable set marks the binding dirty and rebinds; the flight's times and price are bound by the included summary row; a tap on the card goes to the action handler's showFlightDetails.
 */
public class ItemFlightResultBindingImpl extends ItemFlightResultBinding {

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first rebind runs.
   */
  private long mDirtyFlags = -1L;

  public ItemFlightResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The flight info row is created directly, the other sections through their bind methods, and
    // the summary is cast from DataBindingUtil.bind.
    super(bindingComponent, root, 0,
        new databinding.FlightInfoRowBindingImpl(bindingComponent, root.findViewById(com.pelrilio.android.dornenex.R.id.layout_flight_info)),
        RouteRowBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_route)),
        RouteDetailRowBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_route_detail)),
        TransferRowBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_transfer)),
        FlightDurationRowBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_duration)),
        (app.databinding.FlightInfoBinding5) androidx.databinding.DataBindingUtil.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_summary)));
    // Clears the root's layout tag; setRootTag below records this binding there.
    root.setTag(null);
    root.setOnClickListener(v -> {
      // Does nothing unless the handler is a FlightListener and a flight is set. Null positions
      // are sent as -1: for example, adjusted position 3 with a null position calls
      // showFlightDetails(false, 3, -1, flight).
      if (mActionHandler instanceof app.callbacks.FlightListener && mFlightInfo != null) {
        ((app.callbacks.FlightListener) mActionHandler).showFlightDetails(false, mAdjustedPosition != null ? mAdjustedPosition : -1, mPosition != null ? mPosition : -1, mFlightInfo);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFlightInfo(@Nullable FlightInfoWrapper flightInfo) {
    this.mFlightInfo = flightInfo;
    synchronized (this) {
      // Bits 0x1 to 0x100 belong to the nine setters in declaration order, and 0x200 belongs to
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setActionHandler(@Nullable Object actionHandler) {
    this.mActionHandler = actionHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setIsCompact(@Nullable Boolean isCompact) {
    this.mIsCompact = isCompact;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setAdjustedPosition(@Nullable Integer adjustedPosition) {
    this.mAdjustedPosition = adjustedPosition;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setRouteText(@Nullable String routeText) {
    this.mRouteText = routeText;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setPassengerCount(@Nullable Object passengerCount) {
    this.mPassengerCount = passengerCount;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setBannerImage(@Nullable Object bannerImage) {
    this.mBannerImage = bannerImage;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    requestRebind();
  }

  @Override
  public void setShowVirtualInterlining(@Nullable Object showVirtualInterlining) {
    this.mShowVirtualInterlining = showVirtualInterlining;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x200 is included in the 0x201 test, so the summary
      // gets the flight again.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so variables are set only through the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter called during the rebind sets a
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x201 tests the flight bit 0x1 and the invalidateAll bit 0x200. For example, setPosition
    // alone leaves 0x8, 0x8 & 0x201 is 0, and the summary keeps its current flight.
    if ((dirtyFlags & 0x201L) != 0) {
      layoutSummary.setFlightInfo(mFlightInfo);
    }
    // Runs unconditionally, so the summary's own pending changes are applied in the same pass.
    layoutSummary.executePendingBindings();
  }
}
