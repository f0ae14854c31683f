/*
 * Concrete data binding for a LinearLayout holding a tab strip and a ViewPager, both only found by
 * id and passed to the parent class. With no variables or observed fields, the single dirty bit
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public class ViewPagerBinding2 extends PagerTabsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout root;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tab_strip, 1);
    // The pager takes slot 2 and the tab strip slot 1; the root is slot 0, for three slots in all.
    sViewsWithIds.put(2131366099, 2);
  }

  public ViewPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The pager comes before the tab strip in the parent constructor's arguments, the reverse of
    // their slot numbers.
    super(bindingComponent, root, 0, (ViewPager) bindings[2], (PagerSlidingTabStrip) bindings[1]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Like the starting value of -1, this nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
