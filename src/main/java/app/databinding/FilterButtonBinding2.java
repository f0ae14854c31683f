/*
 * Binds a label and a count onto one EnFilterBtn inside a ConstraintLayout root. setLabel and
 * setCount store their value, mark a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values through BindingAdapters. setSelected
 * and setFilterHandler only store their value and mark no bit, so no binding step follows from
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn;
import app.bus.ui.NearDateItem;

import app.binding.utils.BindingAdapters;

public class FilterButtonBinding2 extends FilterButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 1 means the label was set, 4 the count, and 16 a full refresh. The field starts at -1,
   * with all bits set, so hasPendingBindings is true until the constructor's invalidateAll narrows
   * it to 16.
   */
  private long dirtyFlags = -1;

  public FilterButtonBinding2(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(
        component,
        rootView,
        mapBindings(component, rootView, 2, sIncludes, sViewsWithIds)
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 16 alone is enough, because both masks tested in executeBindings include it.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object field, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean wasApplied = true;

    // Each id maps to one setter. An unmatched id returns false, and a value of the wrong type
    // throws ClassCastException at the cast.
    if (38 == variableId) {
      setLabel((String) variable);
    } else if (3 == variableId) {
      setSelected((Boolean) variable);
    } else if (93 == variableId) {
      setCount((Integer) variable);
    } else if (211 == variableId) {
      setFilterHandler((NearDateItem) variable);
    } else {
      wasApplied = false;
    }
    return wasApplied;
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    mSelected = selected;
  }

  @Override
  public void setLabel(@Nullable String label) {
    mLabel = label;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    mCount = count;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  public void setFilterHandler(@Nullable NearDateItem filterHandler) {
    mFilterModel = filterHandler;
  }

  @Override
  protected void executeBindings() {
    final long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a setter running during this pass marks bits for
      // the next pass rather than having them lost.
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }

    final java.lang.String label = mLabel;
    final java.lang.Integer count = mCount;

    // 17 is 16|1, so this runs on a full refresh or a label change. For example, after only
    // setCount the dirty value is 4, and the label is not rewritten.
    if ((dirty & 17L) != 0) {

      BindingAdapters.setFilterText(this.filterButton, label);
    }
    // 20 is 16|4, so this runs on a full refresh or a count change. A null count is passed on as
    // is.
    if ((dirty & 20L) != 0) {

      BindingAdapters.setFilterCount(this.filterButton, count);
    }
  }

  private FilterButtonBinding2(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    super(component, rootView, 0, (EnFilterBtn) args[1]);

    // Clears the tag that the layout gave the view so mapBindings could find it.
    this.filterButton.setTag(null);

    rootLayout = (ConstraintLayout) args[0];
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }
}
