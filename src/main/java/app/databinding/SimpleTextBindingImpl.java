/*
 * Binds a two-slot layout, a root LinearLayout and one TextView, with no variables or observed
 * values. executeBindings only clears the dirty bit that invalidateAll sets, so the views are left
 * as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBindingImpl extends SimpleTextBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text view has an id but no expression, so it is located by id into slot 1; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.text_view, 1);
  }

  private final LinearLayout container;

  /**
   * All bits are set at first, narrowed to 0x1 by the constructor's invalidateAll, and cleared on
   * the first pass. After that, hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots, which matches an onFieldChange that always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // This binding declares no variables, so no variable id is reported as set.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
