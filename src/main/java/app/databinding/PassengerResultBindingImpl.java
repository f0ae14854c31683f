/*
 * Binds a passenger result row: the passenger's title goes into priceText and the name into
 * baggageText, while the eleven views looked up by id only fill base class fields. setPassenger
 * stores the object, sets bit 0, notifies property 139 and schedules a rebind, while invalidateAll
 * sets bit 1. executeBindings snapshots and clears the flags, then, when either bit is set, reads
 * both strings from the passenger, leaving them null if it is null, and writes them through
 * TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.bus.PassengerResult;

public class PassengerResultBindingImpl extends PassengerBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Eleven views found by id fill slots 3 to 13; slot 0 is the root and slots 1 and 2 hold the
    // views located by their tags.
    sViewsWithIds.put(R.id.tvCitizenNumber, 3);
    sViewsWithIds.put(R.id.filter_row_two, 4);
    sViewsWithIds.put(R.id.tvPnrTitle, 5);
    sViewsWithIds.put(R.id.tvPnr, 6);
    sViewsWithIds.put(R.id.remove_button, 7);
    sViewsWithIds.put(R.id.extra_text, 8);
    sViewsWithIds.put(R.id.meal_text_2, 9);
    sViewsWithIds.put(R.id.container_9, 10);
    sViewsWithIds.put(R.id.tv_boarding, 11);
    sViewsWithIds.put(R.id.tv_dropOff, 12);
    sViewsWithIds.put(R.id.footer_view, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Pending rebind flags: bit 0 marks a new passenger, bit 1 a full rebind.
  private long dirtyFlags = -1L;

  public PassengerResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the root plus thirteen child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PassengerResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (AppCompatImageButton) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (View) bindings[13]
        );
    // The two text views the bindings write to lose the tags mapBindings used to find them.
    this.priceText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.baggageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces pending bits with the full-rebind bit; executeBindings handles it the
      // same way as a new passenger.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 139 is the passenger variable id, the same value setPassenger notifies; any other id returns
    // false.
    if (139 == variableId) {
      setPassenger((PassengerResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPassenger(@Nullable PassengerResult Passenger) {
    this.passenger = Passenger;
    synchronized(this) {
      // OR keeps a full-rebind bit that may still be pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since super received a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a passenger set during the pass marks the next pass
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A local copy lets both getters read the same object even if setPassenger runs during the
    // pass.
    PassengerResult passenger = this.passenger;
    java.lang.String passengerPassengerTitle = null;
    java.lang.String passengerPassengerName = null;

    // 0x3 covers both bits: right after construction the flags are 0x2, and with no passenger yet
    // both strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (passenger != null) {
        // read passenger.passengerName
        passengerPassengerName = passenger.getPassengerName();
        // read passenger.passengerTitle
        passengerPassengerTitle = passenger.getPassengerTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null string leaves the view showing no text, so a null passenger blanks both views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, passengerPassengerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageText, passengerPassengerName);
    }
  }
}
