/*
 * Concrete data binding for a layout whose root LinearLayout includes a toolbar layout and holds a
 * divider and a WebView. The constructor maps the root's views into four slots, registers the
 * toolbar binding as contained and starts a full rebind. In mDirtyFlags, bit 0x2 means full rebind
 * and bit 0x1 records a change reported by the toolbar binding. Each rebind finishes by letting
 * the toolbar binding run its own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentToolbarBinding extends WebViewLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Four slots: 0 is the root container, 1 the included toolbar, 2 the divider and 3 the
    // WebView; the include is declared on slot 0 and placed at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_flight_toolbar"}, new int[] {1}, new int[] {R.layout.layout_flight_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 2);
    sViewsWithIds.put(R.id.web_view_3, 3);
  }

  public FragmentToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1 because the toolbar binding is observed as local field 0, which
    // onFieldChange dispatches.
    super(bindingComponent, root, 1, (ToolbarBinding5) bindings[1], (LinearLayout) bindings[0], (View) bindings[2], (WebView) bindings[3]);
    setContainedBinding(this.toolbarBinding);
    this.container.setTag(null);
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
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the flags to the full-rebind bit rather than OR-ing it in, then cascades the
        // invalidation to the toolbar.
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBinding5 toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full rebind; a toolbar change alone (bit 0x1) leaves the title as it was.
      this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.three_3d_confirm));
    }
    executeBindingsOn(toolbarBinding);
  }
}
