/*
 * Binds a collapsing-toolbar screen that includes a second layout, fragment_linkto_masterpass,
 * inside its frame container, and keeps that included binding in step with this one. The static
 * tables tell mapBindings where the include sits and which ids go to which of the 14 slots. The
 * constructor passes the slots to CollapsingScreenBinding and registers the included
 * SheetActionsBinding as a contained binding. Invalidation, pending-work checks, the lifecycle
 * owner and each binding pass are forwarded to that child, so it rebinds along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class MasterPassFragmentBinding extends CollapsingScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bit 0: included binding changed, bit 1: full rebind
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include sits inside slot 1, the FrameLayout, and its binding object is stored in slot 2,
    // which the constructor casts to SheetActionsBinding.
    sIncludes.setIncludes(1, new String[] {"fragment_linkto_masterpass"}, new int[] {2}, new int[] {R.layout.fragment_linkto_masterpass});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.call, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.content_fragment_payment_list, 6);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.empty_layout, 8);
    sViewsWithIds.put(R.id.payment_list, 9);
    sViewsWithIds.put(R.id.layout_user_cards, 10);
    sViewsWithIds.put(R.id.locker, 11);
    sViewsWithIds.put(R.id.new_added_cards, 12);
    sViewsWithIds.put(R.id.non_saved_cards_text, 13);
  }

  public MasterPassFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MasterPassFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one tracked field, the included binding, which reaches
    // onFieldChange as local field 0.
    super(bindingComponent, root, 1
        , (EnBtn) bindings[11]
        , (AppBarLayout) bindings[3]
        , (ImageView) bindings[12]
        , (SheetActionsBinding) bindings[2]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[13]
        , (NestedScrollView) bindings[6]
        , (RecyclerView) bindings[9]
        , (CoordinatorLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[8]
        , (Toolbar) bindings[5]
        , (CollapsingToolbarLayout) bindings[4]
        , (View) bindings[7]
        );
    // setContainedBinding links the child to this binding, so the child's rebind requests are
    // routed through the parent.
    this.setContainedBinding(searchBar);
    this.coordinatorLayout.setTag(null);
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebind it fully, not only this binding's
    // own views.
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending while the child still has work, even when this binding's own
    // flags are clear.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same owner, so any LiveData it observes follows this screen's lifecycle.
    searchBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLinkToMasterPassChanged((SheetActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLinkToMasterPassChanged(SheetActionsBinding LinkToMasterPass, int fieldId) {
    // Other fieldId values are ignored and return false; bit 0 makes hasPendingBindings report
    // work, but executeBindings does not test it.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // setFlag(true) is applied only when the full-rebind bit 0x2 is set, for example on the
        // first pass after construction.
        searchBar.setFlag(true);
    }
    // Runs the child's pending bindings on every pass, whatever this binding's flags held.
    ViewDataBinding.executeBindingsOn(searchBar);
  }
}
