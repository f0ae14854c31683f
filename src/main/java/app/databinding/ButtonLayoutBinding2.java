/*
 * Concrete binding for a layout made of a constraint layout root and one button, tied to a button
 * view model variable. Construction maps tagged views into a two-slot array, passes the button and
 * root to the parent, and schedules a first rebind. Afterwards pendingFlags records whether a
 * rebind is outstanding, and executeBindings only clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.button.ButtonViewModel;

public class ButtonLayoutBinding2 extends ButtonBaseBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Dirty-state bits, starting with all bits set; the constructor's invalidateAll immediately
   * replaces the value with 2, and executeBindings resets it to 0.
   */
  private long pendingFlags = -1L;
  static {
    // Maps the button id to slot 1 of the bindings array; slot 0 is the root, which is why
    // mapBindings is called with size 2.
    sViewsWithIds.put(R.id.button_3, 1);
  }

  public ButtonLayoutBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ButtonLayoutBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that mapBindings read from this view, now that the view has been resolved
    // into a field.
    this.layout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the binding's own lock because hasPendingBindings and
    // executeBindings read and clear it under the same lock, possibly from another thread.
    synchronized (this) {
      pendingFlags = 2L;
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
        // 211 is the id of the viewModel variable
        if (211 == variableId) {
            setViewModel((ButtonViewModel) variable);
        }
        else {
            return false;
        }
      return true;
  }

  /**
   * Stores the model in the parent's field only; no flag is set and no rebind is requested, so
   * this call does not refresh any view.
   */
  public void setViewModel(@Nullable ButtonViewModel ViewModel) {
    this.viewModel = ViewModel;
  }
}
