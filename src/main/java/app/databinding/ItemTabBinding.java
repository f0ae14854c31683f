/*
 * Concrete data binding for a ConstraintLayout holding three LinearLayout panels that are only
 * looked up and never bound to data. Its dirty state has one bit, set by invalidateAll and cleared
 * by executeBindings, so a rebind does nothing but reset it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTabBinding extends ThreePanelLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  static {
    // The three panels take slots 1 to 3 by id; slot 0 is the root.
    sViewsWithIds.put(R.id.layout_passenger_default_card_item_view1, 1);
    sViewsWithIds.put(R.id.layout_passenger_default_card_item_view2, 2);
    sViewsWithIds.put(R.id.layout_passenger_default_card_item_view3, 3);
  }

  public ItemTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent constructor in the order 3, 2, 1, so the third id's view is its first
    // view argument.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no variables or observed fields, this only clears the flag that keeps
    // hasPendingBindings true.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
