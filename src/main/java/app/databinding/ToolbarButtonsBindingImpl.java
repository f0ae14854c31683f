/*
 * Binding for a toolbar row with a back button, a title and a filter button, which carry ids but
 * no expressions or variables. The constructor maps the root and the three views by index into the
 * base class fields, clears the root's tag and requests a first rebind; executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public class ToolbarButtonsBindingImpl extends ToolbarBinding9 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3 of the bindings array; slot 0 is the LinearLayout root.
    sViewsWithIds.put(R.id.back_button_2, 1);
    sViewsWithIds.put(R.id.title_text_4, 2);
    sViewsWithIds.put(R.id.filter_button, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ToolbarButtonsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor order differs from the slots: the back button at slot 1, then the
    // filter button at slot 3, then the title at slot 2.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (IconicsButton) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts every id without storing anything, as the layout has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to update; clearing the flag ends the pending state.
      this.dirtyFlags = 0;
    }
  }
}
