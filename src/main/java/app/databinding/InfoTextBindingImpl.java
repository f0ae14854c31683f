/*
 * Concrete data binding that copies six string variables into an inflated info layout. Each setter
 * stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the flags, then updates only the views whose bits are
 * set. The bits are passengers 0x1, return date 0x2, cabin class 0x4, destination 0x8, departure
 * date 0x10 and origin 0x20, with 0x40 for a full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class InfoTextBindingImpl extends FlightInfoBinding6 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sparseViewIds = null;

  private final ConstraintLayout mboundView2;

  private final TextView mboundView7;

  /**
   * Starts with every bit set; the constructor then replaces this with the full-rebind bit through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public InfoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds the eight tagged views under the root and returns them in an array indexed
    // by binding slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
  }

  private InfoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (FrameLayout)bindings[0], (TextView)bindings[1]);
    // Clears the tags mapBindings used to locate these views.
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    this.text4.setTag(null);
    this.frame.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[2];
    this.mboundView2 = constraintLayout;
    constraintLayout.setTag(null);
    TextView textView = (TextView)bindings[7];
    this.mboundView7 = textView;
    textView.setTag(null);
    this.text5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags under the lock, so a setter that runs during this pass sets a
    // fresh bit and gets its own rebind.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String passengers = this.mPassengers;
    String returnDate = this.mReturnDate;
    String cabinClass = this.mCabinClass;
    String destination = this.mDestination;
    String departureDate = this.mDepartureDate;
    String origin = this.mOrigin;
    // 0x40 is the full rebind bit set by invalidateAll
    long passengersDirty = 0x41L & dirtyFlags;
    // 0x5a covers destination, departure date, return date and the full-rebind bit, which are the
    // inputs of the combined summary line.
    long summaryDirty = 0x5aL & dirtyFlags;
    String returnDateText = null;
    String summaryText;
    if (summaryDirty != 0L) {
      if ((dirtyFlags & 0x42L) != 0L) {
        // The return date followed by a comma, so "R" gives "R, ". It is computed only when the
        // return-date or full-rebind bit is set, which is also the only time text4 is written.
        returnDateText = returnDate + ", ";
      }
      String destinationPart = destination + " ";
      String withReturnDate = destinationPart + returnDate;
      String withSeparator = withReturnDate + " ";
      // The order is destination, return date, departure date, separated by single spaces: "X",
      // "R" and "D" give "X R D".
      summaryText = withSeparator + departureDate;
    } else {
      summaryText = null;
    }
    long cabinClassDirty = 0x44L & dirtyFlags;
    long originDirty = dirtyFlags & 0x60L;
    boolean originEmpty;
    boolean originPresent;
    // TextUtils.isEmpty treats both null and the empty string as empty.
    if (originDirty != 0L) {
      originEmpty = TextUtils.isEmpty(origin);
      originPresent = !originEmpty;
    } else {
      originEmpty = false;
      originPresent = false;
    }
    if (cabinClassDirty != 0L)
      TextViewBindingAdapter.setText(this.text1, cabinClass);
    if ((dirtyFlags & 0x48L) != 0L)
      TextViewBindingAdapter.setText(this.text2, destination);
    if ((0x50L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.text3, departureDate);
    if ((dirtyFlags & 0x42L) != 0L)
      TextViewBindingAdapter.setText(this.text4, returnDateText);
    if (originDirty != 0L) {
      // The layout group gets the non-empty result and text5 gets the empty result, so the two
      // always receive opposite values.
      ViewBindings.setShownOrHidden(this.mboundView2, originPresent);
      ViewBindings.setShownOrHidden(this.text5, originEmpty);
    }
    if (summaryDirty != 0L)
      TextViewBindingAdapter.setText(this.mboundView7, summaryText);
    // text5 is also the view toggled by the origin check above; its text comes from passengers.
    if (passengersDirty != 0L)
      TextViewBindingAdapter.setText(this.text5, passengers);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id is the same one the matching setter sends to notifyPropertyChanged. An unknown id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (61 == variableId) {
      setPassengers((String)variable);
      return true;
    }
    if (51 == variableId) {
      setReturnDate((String)variable);
      return true;
    }
    if (200 == variableId) {
      setCabinClass((String)variable);
      return true;
    }
    if (49 == variableId) {
      setDestination((String)variable);
      return true;
    }
    if (50 == variableId) {
      setDepartureDate((String)variable);
      return true;
    }
    if (48 == variableId) {
      setOrigin((String)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOrigin(String origin) {
    this.mOrigin = origin;
    synchronized (this) {
      // Origin's bit, set under the same lock that executeBindings uses to read and clear the
      // flags.
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setDestination(String destination) {
    this.mDestination = destination;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setDepartureDate(String departureDate) {
    this.mDepartureDate = departureDate;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setReturnDate(String returnDate) {
    this.mReturnDate = returnDate;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setPassengers(String passengers) {
    this.mPassengers = passengers;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setCabinClass(String cabinClass) {
    this.mCabinClass = cabinClass;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all pending bits with the full-rebind bit, which every mask tested in
      // executeBindings includes.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
}
