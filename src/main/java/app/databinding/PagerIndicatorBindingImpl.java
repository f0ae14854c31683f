/*
 * Wires a layout with a root RelativeLayout, a container, an EnRecyclerView, a circle page
 * indicator and a divider into the PagerRecyclerBinding fields; the layout binds no variables. The
 * class keeps the usual dirty-flag protocol, but executeBindings only clears the flag, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public class PagerIndicatorBindingImpl extends PagerRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All four child views are found by id and placed in slots 1 to 4. Slot 0 is the root, which
    // gives the array size of 5.
    sViewsWithIds.put(R.id.container_2, 1);
    sViewsWithIds.put(R.id.recycler_view_7, 2);
    sViewsWithIds.put(R.id.pager_indicator, 3);
    sViewsWithIds.put(R.id.divider_2, 4);
  }

  @NonNull
  private final RelativeLayout root;

  private long mDirtyFlags = -1L;

  public PagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order: recycler (slot 2), indicator (slot 3),
    // container (slot 1), divider (slot 4).
    super(bindingComponent, root, 0
        , (EnRecyclerView) bindings[2]
        , (EnPagerIndicatorCircle) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[4]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view, which lets DataBindingUtil retrieve it from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if ((mDirtyFlags != 0)) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No value is stored; the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings report false afterwards; there are no view
    // updates to run.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
