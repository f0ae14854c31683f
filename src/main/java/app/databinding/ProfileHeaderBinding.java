/*
 * Wraps a facility features layout with two feature views, a warning text, a bottom layout and a
 * see-all text, located by view id. A FacilityFeatureList item variable can be set through setItem
 * or through setVariable with id 211. executeBindings only resets the dirty flags and writes
 * nothing to any view, so the item is stored but never displayed by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.FacilityFeatureList;

public class ProfileHeaderBinding extends ResultListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // These five R.id entries fill slots 1 to 5 of the mapped array. Slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.list_item_hotel_facility_features_view1, 1);
    sViewsWithIds.put(R.id.list_item_hotel_facility_features_view2, 2);
    sViewsWithIds.put(R.id.tv_facility_warning, 3);
    sViewsWithIds.put(R.id.bottom_layout_3, 4);
    sViewsWithIds.put(R.id.tv_see_all, 5);
  }

  public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-element array: the root plus the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the order 4, 2, 1, 3, 5 to the parent constructor. The casts fix
    // their types, so the layout must contain views of those exact kinds under the listed ids.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (RecyclerView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Only the root carries a binding tag that needs clearing. The other views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are set to 2 and a rebind is scheduled. The rebind only clears the flags,
      // because executeBindings binds nothing.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(FacilityFeatureList item) {
    // Only stores the item. This call sets no dirty bit, sends no notification and requests no
    // rebind.
    this.item = item;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 211 routes to setItem. The cast throws if the value is not a FacilityFeatureList.
    if (211 == variableId) {
      setItem((FacilityFeatureList)variable);
      return true;
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole bind, and it makes hasPendingBindings report false
    // afterward.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
