/*
 * Binds a passenger card: the passenger's full name is shown in a label, and clicks on the inner
 * container call the current action handler. Setters store their variable, set a dirty bit (0x1
 * for the handler, 0x4 for the passenger) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings takes the bits under the lock and attaches the throttled click listener only on
 * a full rebind. It rewrites the label whenever the passenger bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import app.payment.passenger.PassengerActionHandler;
import callback.ClickHandler;
import com.dornenex.model.entity.payment.ThankYouPassenger;
import com.google.android.material.card.MaterialCardView;

public class PassengerCardBinding2 extends ThankYouPassengerBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sParameters = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  private final MaterialCardView card;

  private final View.OnClickListener clickListener;

  private long dirtyFlags;

  private final ConstraintLayout container;

  public PassengerCardBinding2(DataBindingComponent bindingComponent, View paramView) {
    // Five slots are mapped: index 0 is the card root, 1 the container and 2 the label, all from
    // binding tags, while 3 and 4 come from sViewIds.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 5, sParameters, sViewIds));
  }

  private PassengerCardBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
    super(bindingComponent, paramView, 0, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2]);
    this.dirtyFlags = -1L;
    this.card = (MaterialCardView)bindings[0];
    this.card.setTag(null);
    this.container = (ConstraintLayout)bindings[1];
    this.container.setTag(null);
    this.mLabel.setTag(null);
    setRootTag(paramView);
    this.clickListener = (View.OnClickListener)new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (135 == variableId) {
      setReservation((PassengerActionHandler)variable);
      return true;
    }
    if (193 == variableId) {
      setSelected((Boolean)variable);
      return true;
    }
    if (153 == variableId) {
      setPassenger((ThankYouPassenger)variable);
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The handler is read when the click happens, so replacing it needs no rebind, and with no
    // handler set the click is ignored.
    PassengerActionHandler passengerActionHandler = this.mReservation;
    if (passengerActionHandler != null)
      passengerActionHandler.onPassengerAction();
  }

  @Override
  public void setReservation(PassengerActionHandler reservation) {
    this.mReservation = reservation;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  public void setPassenger(ThankYouPassenger passenger) {
    this.mPassenger = passenger;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mIsSelected = selected;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ThankYouPassenger passenger = this.mPassenger;
    // 0xC joins the passenger bit 0x4 with the full-rebind bit 0x8. For example, setPassenger
    // alone yields flags 0x4, so the label is refreshed but the click listener is not attached
    // again.
    long passengerFlags = 0xCL & flags;
    // A null passenger leaves fullName null, which blanks the label.
    String fullName = passengerFlags != 0L && passenger != null ? passenger.getFullName() : null;
    if ((flags & 0x8L) != 0L)
      ThrottledClickListener.setThrottledClickListener(this.container, this.clickListener);
    if (passengerFlags != 0L)
      TextViewBindingAdapter.setText(this.mLabel, fullName);
  }

  static {
    sViewIds.put(R.id.shimmer, 3);
    sViewIds.put(R.id.address_text, 4);
  }
}
