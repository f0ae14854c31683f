/*
 * Binds a dialog layout's root ConstraintLayout, two image views, two text views and three EnBtn
 * buttons into the fields of DialogButtonsBinding3, finding each view by its id through a static
 * id-to-slot table. The public constructor runs mapBindings over eight slots, and the private
 * constructor casts each slot to its view type and hands them to the superclass. Dirty state lives
 * in mDirtyFlags, guarded by the instance lock. executeBindings only clears that state, so no view
 * here is written from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ActionButtonsBinding5 extends DialogButtonsBinding3 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its index in the bindings array. For example, R.id.first_button goes to
    * slot 7, which the constructor passes as the first EnBtn argument, so the slot numbers here
    * and the casts in the constructor must change together.
    */
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.icon_view_2, 1);
      sViewsWithIds.put(R.id.right_icon_2, 2);
      sViewsWithIds.put(R.id.second_text, 3);
      sViewsWithIds.put(R.id.first_text, 4);
      sViewsWithIds.put(R.id.second_button, 5);
      sViewsWithIds.put(R.id.third_button, 6);
      sViewsWithIds.put(R.id.first_button, 7);
   }

   public ActionButtonsBinding5(DataBindingComponent bindingComponent, View root) {
      // Eight slots: the root at index 0 plus the seven ids listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private ActionButtonsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (EnBtn)bindings[7], (EnBtn)bindings[5], (EnBtn)bindings[6], (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
      // All bits are set while the constructor runs, and invalidateAll at the end replaces them
      // with 2.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, so earlier bits are dropped; any nonzero value keeps
         // hasPendingBindings true until executeBindings clears it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only this one variable id is accepted; any other id returns false, so the caller can tell
      // the variable was not handled.
      if (137 == variableId) {
         this.setLabel((String)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setLabel(String label) {
      this.title = label;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
