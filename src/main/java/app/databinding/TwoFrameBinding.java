/*
 * Concrete data binding for a LinearLayout holding two FrameLayouts used as containers. It binds
 * no values, so its dirty state only records that a first pass is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoFrameBinding extends BaseSpacerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;
   private final LinearLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Both frames have ids but no binding expressions, so they are mapped here to slots 1 and 2;
      // the root takes slot 0.
      viewsWithIds.put(R.id.fragment_container_return, 1);
      sViewsWithIds.put(R.id.layout_container_view2, 2);
   }

   public TwoFrameBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private TwoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2, layout_container_view2, is passed before slot 1, fragment_container_return.
      super(bindingComponent, root, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[1]);
      this.dirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The single bit means only a full rebind is pending.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected void executeBindings() {
      // There is nothing to bind; clearing the bits lets hasPendingBindings report false
      // afterwards.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
