/*
 * Binds an icon-and-two-lines list item to the IconTextBinding10 fields and keeps its
 * ConstraintLayout root in a private field of its own. mapBindings fills a four-slot array with
 * the root at 0 and the three id-mapped children after it. The private constructor hands the
 * children to the parent in the order the parent expects. There are no variables or expressions,
 * so executeBindings simply clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

public class ListItemLandingAllWorldBinding extends IconTextBinding10 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 3; line2 takes slot 2 and line1 takes slot 3.
    viewIds.put(R.id.iconImageView, 1);
    viewIds.put(R.id.line2TextView, 2);
    viewIds.put(R.id.line1TextView, 3);
  }

  @NonNull
  private final ConstraintLayout container;

  /**
   * Every bit set keeps the binding pending until the constructor's invalidateAll narrows the
   * flags to 1 and executeBindings clears them.
   */
  private long dirtyFlags = -1L;

  public ListItemLandingAllWorldBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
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
      dirtyFlags = 1L;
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
    // Nothing is stored; true is returned whatever the id.
    return  true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private ListItemLandingAllWorldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes before slot 2 here; the order follows the parent constructor's parameters, not
    // the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Kept in this class because the parent constructor takes only the three children.
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
