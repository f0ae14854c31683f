/*
 * Stores each of the three variables and marks its own bit (0x1 title, 0x2 count, 0x4 clearable)
 * before asking for a rebind; invalidateAll replaces the mask with 0x8. executeBindings does not
 * look at which bits were set and rewrites all three views from the stored values on every pass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout clear_filter_item: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class ClearFilterItemBindingImpl extends ClearFilterItemBinding {

  /**
   * Starts with every bit set, so the binding reports pending work from the start.
   */
  private long mDirtyFlags = -1L;

  public ClearFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.title_text),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.count_text),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.clear_button));
    root.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the button's visibility is decided even when clearable is never
    // set.
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCount(@Nullable String count) {
    this.mCount = count;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setClearable(@Nullable Boolean clearable) {
    this.mClearable = clearable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The mask is cleared before the views are written, so a setter called during the pass sets a
   * fresh bit and schedules another rebind.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    titleText.setText(mTitle);
    countText.setText(mCount);
    // Boolean.TRUE.equals treats null and false alike: the button is GONE, taking no space, unless
    // clearable is exactly true.
    clearButton.setVisibility(Boolean.TRUE.equals(mClearable) ? View.VISIBLE : View.GONE);
  }
}
