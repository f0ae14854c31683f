/*
 * Binds a layout with a ConstraintLayout root and one LinearLayout to SimpleListBinding and
 * accepts a DeepLinkFragment as variable 1. setItem keeps the fragment in mItems, but no
 * expressions are bound, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deeplink.DeepLinkFragment;

public class SingleLayoutBinding extends SimpleListBinding {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;
   /**
    * The root view from slot 0 is kept here because the superclass does not expose it.
    */
   private final ConstraintLayout rootLayout;

   static {
      includes = null;
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.overshoot, 1);
   }

   public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots are needed: the root at 0 and the overshoot view at 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
   }

   private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only bit this binding sets.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (1 == variableId) {
         // A value of another type makes the cast throw ClassCastException; null passes through to
         // setItem.
         this.setItem((DeepLinkFragment)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setItem(DeepLinkFragment item) {
      // Only stores the value: no dirty bit is set and no rebind is requested, so
      // hasPendingBindings does not change.
      this.mItems = item;
   }

   @Override
   protected void executeBindings() {
      // No bound expressions; only the dirty flags are cleared.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
