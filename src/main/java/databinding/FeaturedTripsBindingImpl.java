/*
 * Finds the three views by id under root and keeps a pending mask that only invalidateAll sets, to
 * 0x1, and that executeBindings clears; with no variables there is nothing to write to the views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout featured_trips: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class FeaturedTripsBindingImpl extends FeaturedTripsBinding {

  /**
   * Every bit set at construction, then replaced by 0x1 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FeaturedTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.info_button),
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.close_button),
        (RecyclerView) root.findViewById(com.pelrilio.android.dornenex.R.id.featured_list));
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

  /**
   * No variables exist, so every id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the mask, so hasPendingBindings returns false after each pass.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
