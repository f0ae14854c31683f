/*
 * Binds a layout with a root LinearLayout, an icon, two text views and a RecyclerView, and wires
 * the icon to dismiss the supplied bottom-sheet screen. The constructor maps the views by
 * position, then invalidateAll marks a full rebind. executeBindings later takes the dirty bits
 * under the object lock. Bit 0x1 records a new flight screen and bit 0x2 a full invalidation. Only
 * the full invalidation attaches the throttled click listener, so the listener is installed once,
 * and each click reads whichever screen is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.features.flights.FlightsFeatureScreen;

public class BottomSheetBinding extends FlightsBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sParameters = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  private final View.OnClickListener clickListener;

  private long dirtyFlags;

  private final LinearLayout root;

  public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped: index 0 is the root, index 1 is the icon found by its binding tag,
    // and indices 2 to 4 are the views listed in sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sParameters, sViewIds));
  }

  private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3]
            , (TextView)bindings[2], (RecyclerView)bindings[4]);
    this.dirtyFlags = -1L;
    this.mIcon.setTag(null);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // This class is passed as the callback with source id 1, and onClick does not look at that id.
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      setFlight((FlightsFeatureScreen)variable);
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The field is read when the click happens, so a screen set after binding is still dismissed,
    // and a null screen makes the click do nothing.
    BottomSheetDialogFragment bottomSheetDialogFragment = this.mFlight;
    if (bottomSheetDialogFragment != null)
      bottomSheetDialogFragment.dismiss();
  }

  @Override
  public void setFlight(FlightsFeatureScreen flight) {
    this.mFlight = flight;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2L) != 0L)
      ThrottledClickListener.setThrottledClickListener(this.mIcon, this.clickListener);
  }

  static {
    sViewIds.put(R.id.nav_checkin, 2);
    sViewIds.put(R.id.nav_campaigns, 3);
    sViewIds.put(R.id.recycler_outbound, 4);
  }
}
