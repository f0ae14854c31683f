/*
 * Binds a layout made of a root LinearLayout and four child views to the ListSectionBinding3
 * fields, with no variables and no expressions to evaluate. The public constructor has mapBindings
 * collect the views into a five-slot array, and the private constructor unpacks that array.
 * invalidateAll then sets the single dirty bit, and executeBindings only clears it, so after the
 * first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

public class ButtonListBinding8 extends ListSectionBinding3 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root view, which is
    // why mapBindings is asked for five slots.
    viewIds.put(R.id.header, 1);
    viewIds.put(R.id.titleText, 2);
    viewIds.put(R.id.recyclerView, 3);
    viewIds.put(R.id.button, 4);
  }

  /**
   * Starting with every bit set makes the binding count as pending even before the constructor's
   * invalidateAll narrows the flags to 1.
   */
  private long dirtyFlags = -1L;

  public ButtonListBinding8(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; true is returned whatever the id.
    return  true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private ButtonListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the plain tag that mapBindings matched the root by; setRootTag then attaches this
    // binding to the root so it can be looked up from the view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
