/*
 * Shows or hides one subtitle view from a single Boolean variable declared in BooleanItemBinding.
 * The static table maps four view ids to binding slots, mapBindings fills six slots from the
 * inflated root, and the constructor hands five of them to the parent. setBooleanValue marks bit 0
 * and requests a rebind, and executeBindings then unboxes the value and sets the subtitle's
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.R;

public class InfoPanelListBinding extends BooleanItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout containerLayout;

  // bit 0: booleanValue, bit 1: full rebind
  private long mDirtyFlags = -1;

  static {
    // Keys are view ids and values are indexes into the array that mapBindings returns; slots 0
    // and 1 are absent here and belong to the root and the subtitle, whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.selectButton, 5);
  }

  public InfoPanelListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InfoPanelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    // The binding tags are only needed while mapping, so they are cleared; setRootTag then records
    // this binding on the root view so it can be looked up from there.
    this.containerLayout.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Replaces the starting value of -1, with all bits set, with just the full-rebind bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 100 is accepted, the same id setBooleanValue passes to
    // notifyPropertyChanged; a non-Boolean value throws ClassCastException at the cast.
    if (100 == variableId) {
      setBooleanValue((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBooleanValue(@Nullable Boolean BooleanValue) {
    this.booleanValue = BooleanValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean booleanValue = this.booleanValue;
    boolean booleanValueBoolean = false;

    // 0x3 covers both the value bit and the full-rebind bit, so the first pass after construction
    // also applies the visibility.
    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox turns null into false, so a null value hides the subtitle the same way false
        // does.
        booleanValueBoolean = ViewDataBinding.safeUnbox(booleanValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindings.setVisibleOrGone(this.subtitleView, booleanValueBoolean);
    }
  }
}
