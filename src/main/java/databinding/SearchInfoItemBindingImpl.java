/*
 * Finds infoText by id and otherwise does no binding work: with no variable to set,
 * executeBindings only clears the dirty flags. The flags start with every bit set. invalidateAll
 * resets them to 0x1 and requests a rebind, and hasPendingBindings reports whether a pass is still
 * due.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout search_info_item: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class SearchInfoItemBindingImpl extends SearchInfoItemBinding {

  private long mDirtyFlags = -1L;

  public SearchInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.info_text));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id by returning false, so nothing can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // infoText is never written here, so its text stays as the layout or the caller sets it.
      mDirtyFlags = 0;
    }
  }
}
