/*
 * Binds a PassengerWrapper and a PassengersFragment to a passenger card row with two throttled
 * click targets. setPassenger and setFragment store their values and set bits 0x1 and 0x2, while
 * invalidateAll sets 0x4. executeBindings writes the name, icon and visibility when the passenger
 * bit or 0x4 is set, and the card description when the fragment bit or 0x4 is set. It attaches the
 * click listeners only on 0x4. Clicks return through onClick with source id 1 or 2, each calling
 * the fragment with the current passenger.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;

/**
 * Passenger row binding. It implements ClickCallback so both click listeners can route through
 * onClick using their source id.
 * Joined to its base's fields and to the PassengersFragment and PassengerWrapper members in the tree (it was written against other versions of both).
 */
public class PassengerItemBindingImpl extends PassengerItemBinding4 implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Slots 5 and 6 are id'd views with no expressions. Slots 0–4 carry binding tags, which the
   * constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_layout, 5);
    sViewsWithIds.put(R.id.txtFlightDelete, 6);
  }

  /**
   * Both listeners are created once and attached only during a full refresh, so later passenger or
   * fragment changes leave them in place. They read the current fields at click time.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public PassengerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PassengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observable slots, so neither variable is watched for internal changes and only
    // the setters trigger a rebind.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (MaterialCardView) bindings[0]
        , (MaterialCardView) bindings[2]
        , (SwipeRevealLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (VectorDrawableTextView) bindings[3]
        );
    this.contentLayout.setTag(null);
    this.cardFirst.setTag(null);
    this.cardSecond.setTag(null);
    this.nameText.setTag(null);
    this.removeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 139 carries the passenger and id 1 the fragment. Any other id returns false, and a value
    // of the wrong type fails the cast.
    if (139 == variableId) {
      setPassenger((PassengerWrapper) variable);
    }
    else if (1 == variableId) {
      setFragment((PassengersFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPassenger(@Nullable PassengerWrapper Passenger) {
    this.selectedPassenger = Passenger;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  public void setFragment(@Nullable PassengersFragment Fragment) {
    this.passengersFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      // Values are read into locals when the click happens. A null fragment makes the click do
      // nothing, while a null passenger is still passed through.
      case 1: {
        // localize variables for thread safety
        // passenger
        PassengerWrapper passenger = this.selectedPassenger;
        // fragment
        PassengersFragment fragment = this.passengersFragment;

        if (fragment != null) {
          fragment.openPassengerDetail(passenger);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // passenger
        PassengerWrapper passenger = this.selectedPassenger;
        // fragment
        PassengersFragment fragment = this.passengersFragment;

        if (fragment != null) {
          fragment.confirmDelete(passenger);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String passengerNameString = null;
    int passengerSeatImageResource = 0;
    boolean passengerShowSeat = false;
    java.lang.String fragmentCardDesc = null;
    // localize variables for thread safety
    // passenger
    PassengerWrapper passenger = this.selectedPassenger;
    // fragment
    PassengersFragment fragment = this.passengersFragment;

    // 0x5 means the passenger changed or a full refresh is running. With a null passenger the
    // defaults apply: null name, icon resource 0, and hidden.
    if ((dirtyFlags & 0x5L) != 0) {
      if (passenger != null) {
        passengerSeatImageResource = passenger.getIconResId();
        passengerNameString = passenger.getFullName();
        passengerShowSeat = passenger.isDefault();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (fragment != null) {
        fragmentCardDesc = fragment.getPassengerTitle();
      }
    }
    // Listeners are set only on a full refresh, that is, at first bind or after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      ThrottledClickListener.setThrottledClickListener(this.contentLayout, mCallback1);
      ThrottledClickListener.setThrottledClickListener(this.cardSecond, mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Skips the content description when the build SDK level is below 4.
      if (getBuildSdkInt() >= 4) {
        this.cardFirst.setContentDescription(fragmentCardDesc);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindings.setShownOrHidden(this.nameText, passengerShowSeat);
      TextViewBindingAdapter.setText(this.removeText, passengerNameString);
      ViewBindings.setLeftIconRes(this.removeText, passengerSeatImageResource);
    }
  }
  /* flag mapping
      flag 0 (0x1L): passenger
      flag 1 (0x2L): fragment
      flag 2 (0x4L): null
    flag mapping end*/
}
