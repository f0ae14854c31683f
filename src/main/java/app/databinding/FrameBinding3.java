/*
 * Binds a layout with a root ConstraintLayout, a RecyclerView and a FrameLayout, and accepts a
 * country-list view model as variable 211. No expression in the layout uses the model. setItems
 * only stores it, and executeBindings merely clears the dirty flags, so a rebind never changes a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ui.CountryListViewModel;

public class FrameBinding3 extends RecyclerListBinding10 {
  private static final ViewDataBinding.IncludedLayouts sParameters = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  private long dirtyFlags;

  private final ConstraintLayout root;

  public FrameBinding3(DataBindingComponent bindingComponent, View paramView) {
    // Three slots are mapped: index 0 is the tagged root, and indices 1 and 2 come from sViewIds.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, sParameters, sViewIds));
  }

  private FrameBinding3(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
    super(bindingComponent, paramView, 0, (FrameLayout)bindings[2], (RecyclerView)bindings[1]);
    this.dirtyFlags = -1L;
    this.root = (ConstraintLayout)bindings[0];
    this.root.setTag(null);
    setRootTag(paramView);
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
    if (211 == variableId) {
      setItems((CountryListViewModel)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItems(CountryListViewModel items) {
    this.mItems = items;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings return false after the first pass that the
      // constructor requested.
      this.dirtyFlags = 0L;
      return;
    }
  }

  static {
    sViewIds.put(2131364716, 1);
    sViewIds.put(R.id.progress_bar, 2);
  }
}
