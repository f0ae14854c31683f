/*
 * Stores each variable and marks its bit, 0x1 for flight info and 0x2 for layout type, then
 * schedules a rebind; invalidateAll replaces the mask with 0x4. executeBindings only clears the
 * mask, so the stored values change no views in this class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

/**
 * Binds layout flight_info_row: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class FlightInfoRowBindingImpl extends FlightInfoRowBinding {

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FlightInfoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(com.pelrilio.android.dornenex.R.id.recycler_view_airline_icons),
        (RecyclerView) root.findViewById(com.pelrilio.android.dornenex.R.id.recycler_view_airline_names),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.flight_last_seat),
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.image_favorite));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFlightInfo(@Nullable FlightInfoWrapper flightInfo) {
    this.mFlightInfo = flightInfo;
    // The locked update pairs with the locked reset in executeBindings, so a bit set while a pass
    // runs is not lost.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLayoutType(@Nullable Integer layoutType) {
    this.mLayoutType = layoutType;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for every id, so the variables can be set only through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes nothing to the views; it only resets the mask, so hasPendingBindings returns false
   * until the next setter call.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
