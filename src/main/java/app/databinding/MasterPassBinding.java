/*
 * Data binding for a LinearLayout root holding an included toolbar binding plus web views and
 * containers found by ID. mapBindings fills a seven-slot array from the two static tables, and the
 * constructor hands the slots to the superclass by index. mDirtyFlags, guarded by synchronizing on
 * this, records pending work. executeBindings clears the flags, sets the toolbar title from a
 * string resource when bit 0x2 is set, then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;
import com.pelrilio.android.dornenex.R;

public class MasterPassBinding extends WebViewBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout mContainer;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    sIncludes = includedLayouts;
    // Slot 1 holds the binding of the included layout_flight_toolbar, which the constructor casts
    // to ToolbarBinding5.
    includedLayouts.setIncludes(0, new String[] { "layout_flight_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_flight_toolbar });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 2 to 6 are found by these IDs and read back by the same indexes in the constructor, so
    // an index changed here must change there too.
    sparseIntArray.put(R.id.gpay_status, 2);
    sparseIntArray.put(R.id.add_card_container, 3);
    sparseIntArray.put(R.id.add_card_webview, 4);
    sparseIntArray.put(R.id.assistant_view, 5);
    sparseIntArray.put(R.id.promotion_webview, 6);
  }
  public MasterPassBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MasterPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (WebView)bindings[6], (ToolbarBinding5)bindings[1], (FrameLayout)bindings[3], (MasterPassWebView)bindings[4], (MPWebView)bindings[5], (View)bindings[2]);
    setContainedBinding(this.toolbar);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.mContainer = linearLayout;
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeWebViewState(ToolbarBinding5 paramToolbarBinding5, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      // Bit 0x1 records a toolbar change. executeBindings does not test it, so such a change only
      // leads to the executeBindingsOn call at the end.
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return this.toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is assigned rather than OR-ed, so a pending 0x1 bit is dropped; 0x2 is the bit
      // that makes executeBindings set the title.
      this.mDirtyFlags = 2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false;
    return onChangeWebViewState((ToolbarBinding5)object, fieldId);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.toolbar.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2L) != 0L)
      this.toolbar.setTitle(getRoot().getResources().getString(R.string.three_3d_confirm));
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
