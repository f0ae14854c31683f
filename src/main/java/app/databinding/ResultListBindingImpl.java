/*
 * Binding for a results panel with a header, arrow icon, list and load-more button, and no binding
 * variables or expressions. mapBindings fills five slots, the root in slot 0 and the four
 * id-mapped views in slots 1 to 4, which the private constructor passes to the base class. Its
 * single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings, which updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public class ResultListBindingImpl extends ListPanelBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array that mapBindings builds.
   */
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // The layout includes no other binding layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.results_header, 1);
    sViewsWithIds.put(R.id.arrowIcon, 2);
    sViewsWithIds.put(R.id.results_list, 3);
    sViewsWithIds.put(R.id.load_more, 4);
  }

  public ResultListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because the layout observes no fields; onFieldChange accordingly
    // handles no ids.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (Button) bindings[4]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        );
    // Clears the data-binding tag that the base class uses to locate bound views.
    this.panel.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing, since the layout has no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty bit; there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
