/*
 * Binds one BaggageDetail to a two-text row and writes the item's subtitle into subtitleText.
 * setItem, or setVariable with id 10, stores the item, sets dirty bit 0 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, and writes the text when bit 0
 * or the full-rebind bit 1 is set. The constructor ends with invalidateAll, so the first pass
 * always writes the text, even before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.baggage.BaggageDetail;

public class SummaryItemBinding extends DetailTextBinding2 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only tvNote is listed, at slot 2; slot 0 is the root, and slot 1 is filled from a view's
    // binding tag, as mapBindings does for tagged views.
    viewIds.put(R.id.tvNote, 2);
  }

  @NonNull
  private final ConstraintLayout container;

  // bit 0: item, bit 1: full rebind
  private long dirtyFlags = -1L;

  public SummaryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the full-rebind bit alone, replacing any earlier bits, so the next pass rewrites
      // the text.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and stores nothing.
    if (10 == variableId) {
      // A value that is not a BaggageDetail throws ClassCastException; null is accepted.
      setItem((BaggageDetail) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable BaggageDetail Item) {
    this.mItem = Item;
    synchronized (this) {
      // The OR keeps the full-rebind bit if that bit is still pending.
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 10 changed, before the views are refreshed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // This local copy shadows the field, so the rest of the method works on a snapshot taken under
    // the lock; setters that run meanwhile set bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaggageDetail item = mItem;
    java.lang.String itemSubtitle = null;

    // 0x3 covers bit 0 (item) and bit 1 (full rebind). For example, after setItem the flags are 1,
    // and 1 & 3 = 1, so the subtitle is read.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item, itemSubtitle stays null, and null is passed to the text view.
        if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
    }
  }

  private SummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    // Clears the binding tag on the text view that mapBindings used to find it.
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
