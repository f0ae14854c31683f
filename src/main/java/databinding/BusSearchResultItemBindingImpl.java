/*
 * Tracks pending changes in a bit mask: each setter stores its value, sets its own bit and asks
 * ViewDataBinding to schedule a rebind, and executeBindings later takes the mask and clears it
 * under the object's lock. Bit 0x1 marks a new item, 0x2 a new design variant and 0x4 a full
 * rebind. Only the item's six strings reach the views, copied into the departure, travel time,
 * origin, destination, seat and price texts.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.BusJourneyCell;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds layout bus_search_result_item: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class BusSearchResultItemBindingImpl extends BusSearchResultItemBinding {

  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start; the
   * constructor's invalidateAll then narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BusSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each view is looked up by id under root, and 0 is passed as the number of observed local
    // fields.
    super(bindingComponent, root, 0,
        (ConstraintLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.card_layout),
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.company_icon),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.departure_time),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.travel_time_text),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.origin_text),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.destination_text),
        (LinearLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.feature_icons_layout),
        (ChipGroup) root.findViewById(com.pelrilio.android.dornenex.R.id.badges_layout),
        (LinearLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.seat_count_layout),
        (LinearLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.fullness),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.seat_text),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.text_view_19),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.text_view_price),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.txt_last_seat_count),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.btn_select_seat),
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.detail_button),
        (ComposeView) root.findViewById(com.pelrilio.android.dornenex.R.id.set_alarm_compose_view));
    // Clears the root's tag before setRootTag links the view to this binding.
    root.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the texts are written even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable BusJourneyCell item) {
    this.mItem = item;
    // The mask changes under the lock because executeBindings reads and resets it under the same
    // lock; the field itself is written before the lock is taken.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCardDesignVariant(@Nullable Integer cardDesignVariant) {
    this.mCardDesignVariant = cardDesignVariant;
    synchronized (this) {
      // Setting only the variant marks 0x2, which the 0x5 test in executeBindings does not match,
      // so such a pass writes no views.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: any pending bits are replaced by 0x4, which the 0x5 test still
      // matches, and that pass rewrites every text.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing in one locked step means a setter running meanwhile sets a bit that is
    // kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setItem on a fresh binding gives the mask 0x4 | 0x1 = 0x5; 0x5 & 0x5 is nonzero, so
    // the six getters are read once and their strings written. With a null item the locals stay
    // null and all six texts are set to null.
    BusJourneyCell item = mItem;
    String itemDepartureTime = null;
    String itemDurationText = null;
    String itemShortTitle = null;
    String itemShortDescription = null;
    String itemStopsText = null;
    String itemPriceAmount = null;
    // 0x5: a new item or a full rebind; a null item clears the texts.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemDepartureTime = item.getDepartureTime();
        itemDurationText = item.getDurationText();
        itemShortTitle = item.getShortTitle();
        itemShortDescription = item.getShortDescription();
        itemStopsText = item.getStopsText();
        itemPriceAmount = item.getPriceAmount();
      }
      TextViewBindingAdapter.setText(this.departureTime, itemDepartureTime);
      TextViewBindingAdapter.setText(this.travelTimeText, itemDurationText);
      TextViewBindingAdapter.setText(this.originText, itemShortTitle);
      TextViewBindingAdapter.setText(this.destinationText, itemShortDescription);
      TextViewBindingAdapter.setText(this.seatText, itemStopsText);
      TextViewBindingAdapter.setText(this.textViewPrice, itemPriceAmount);
    }
  }
}
