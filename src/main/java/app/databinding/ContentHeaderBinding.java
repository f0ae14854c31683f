package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ReservationHistoryItem;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class ContentHeaderBinding extends FilterOptionsBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 18; slot 0 is the root ConstraintLayout, cast in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_icon, 1);
    sViewsWithIds.put(R.id.tvDepartureAirlineName, 2);
    sViewsWithIds.put(R.id.tvDepartureAirportLabel, 3);
    sViewsWithIds.put(R.id.right_icon_3, 4);
    sViewsWithIds.put(R.id.tvLandingAirportLabel, 5);
    sViewsWithIds.put(R.id.txtDepartureTime, 6);
    sViewsWithIds.put(R.id.filter_row_one, 7);
    sViewsWithIds.put(R.id.tvDate, 8);
    sViewsWithIds.put(R.id.footer_view, 9);
    sViewsWithIds.put(R.id.suffix_text, 10);
    sViewsWithIds.put(R.id.bottom_divider_2, 11);
    sViewsWithIds.put(R.id.action_view, 12);
    sViewsWithIds.put(R.id.filter_root, 13);
    sViewsWithIds.put(R.id.tvFlightNumberTitle, 14);
    sViewsWithIds.put(R.id.tvFlightNumber, 15);
    sViewsWithIds.put(R.id.filter_row_two, 16);
    sViewsWithIds.put(R.id.tvPnrTitle, 17);
    sViewsWithIds.put(R.id.tvPnrNo, 18);
  }

  /**
   * All bits start set, so a pending rebind is reported before the first executeBindings.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  public ContentHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // 19 slots: the root plus the eighteen ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind marker; no other bit is set anywhere in this class.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 139 is the id this binding routes to setFilterItem. Any other id returns false, so the
    // caller can tell that the layout has no such variable.
    if (139 == variableId) {
        setFilterItem((ReservationHistoryItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterItem(ReservationHistoryItem FilterItem) {
    // Only stores the item: there is no dirty bit, no notifyPropertyChanged and no requestRebind,
    // so bound views are not refreshed by this call.
    this.mFilterItem = FilterItem;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on a variable, so a pass only resets the flags and hasPendingBindings
        // turns false.
        dirtyFlags = 0;
    }
  }

private ContentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 13 (filter_root) and the second is slot 1
        // (left_icon). Reordering either side would cast the wrong view into each field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (VectorDrawableTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
