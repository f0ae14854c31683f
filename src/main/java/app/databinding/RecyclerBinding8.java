/*
 * Concrete data binding for a layout whose root is itself a RecyclerView, so mapBindings needs one
 * slot and no id table. It stores the binding on the root, schedules a first rebind and tracks a
 * single dirty flag; its executeBindings clears that flag without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding8 extends RecyclerBinding7 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view other than the root needs mapping by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long pendingFlags = -1L;

  public RecyclerBinding8(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, passed to the parent as its recycler view field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets pendingFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every variable id without storing anything, so every variable is reported
      // as accepted.
      return true;
  }

}
