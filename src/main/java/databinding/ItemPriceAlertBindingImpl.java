/*
 * Wires the price alert button to a handler. setActionHandler stores the handler, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings sets a click listener when the handler is the
 * one-way results fragment. invalidateAll, called at the end of the constructor, sets 0x2 so that
 * the first pass checks the handler as well.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout item_price_alert: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class ItemPriceAlertBindingImpl extends ItemPriceAlertBinding {

  /**
   * Bits are 0x1 when the handler changed and 0x2 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ItemPriceAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(com.pelrilio.android.dornenex.R.id.price_alert_button));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setActionHandler(@Nullable Object actionHandler) {
    this.mActionHandler = actionHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // The handler cannot be set by variable id here, so callers must use setActionHandler.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The button opens the price alarm sheet of the results screen that is the footer's action handler.
    if ((dirtyFlags & 0x3L) != 0 && mActionHandler instanceof com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment) {
      com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment handler =
          (com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment) mActionHandler;
      // With flags 0x1 and a handler of that fragment type, 0x1 & 0x3 is 1 and the listener is
      // set. A null handler fails instanceof, so no listener is set in that pass; the lambda keeps
      // the handler as it was cast at bind time.
      priceAlertButton.setOnClickListener(v -> handler.showBradaRo());
    }
  }
}
