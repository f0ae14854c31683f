/*
 * Binds a two-column item layout that has no data expressions. The constructor maps a root
 * LinearLayout, an image, an inner LinearLayout and a title by position, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding2 extends TwoColumnItemBinding {
  private static final ViewDataBinding.IncludedLayouts sParameters = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  private long dirtyFlags;

  public LinearBinding2(DataBindingComponent bindingComponent, View paramView) {
    // Four slots are mapped: index 0 is the tagged root and indices 1 to 3 come from sViewIds.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 4, sParameters, sViewIds));
  }

  private LinearBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
    super(bindingComponent, paramView, 0, (LinearLayout)bindings[0], (ImageView)bindings[2], (LinearLayout)bindings[3], (TextView)bindings[1]);
    this.dirtyFlags = -1L;
    // Resets the view tag, which was needed only to locate this view in mapBindings.
    this.linearlayoutDeeplinkDetails.setTag(null);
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
      // Bit 0x1 is the only flag, because with no variables there is nothing else to mark.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  static {
    sViewIds.put(R.id.tv_title, 1);
    sViewIds.put(R.id.icon_view_2, 2);
    sViewIds.put(R.id.overshoot, 3);
  }
}
