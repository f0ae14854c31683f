/*
 * Holds the ConstraintLayout root and the views of a two-field search form: a title TextView, a
 * LinearLayout container and two TextInputLayout and TextInputEditText pairs. The views are found
 * through a static id table and passed to TextInputBinding3. No data is bound: setVariable returns
 * true for every id without storing anything, and executeBindings only clears mDirtyFlags.
 * hasPendingBindings is true from construction until the first executeBindings, and stays false
 * after that unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchFieldsBinding extends TextInputBinding3 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slots: title 1, form layout 2, second input layout 3, second input 4, first input layout
      // 5, first input 6. The constructor passes them in the order 6, 5, 4, 3, 1, 2, so a new view
      // needs both an entry here and a matching constructor argument.
      viewsWithIds.put(R.id.quick_filter_title, 1);
      sViewsWithIds.put(R.id.form_layout, 2);
      sViewsWithIds.put(R.id.second_input_layout, 3);
      sViewsWithIds.put(R.id.second_input, 4);
      sViewsWithIds.put(R.id.first_input_layout, 5);
      sViewsWithIds.put(R.id.first_input, 6);
   }

   public SearchFieldsBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots: the root at 0 plus the six ids in the table. Adding a view means raising this
      // count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private SearchFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextInputEditText)bindings[6], (TextInputLayout)bindings[5], (TextInputEditText)bindings[4], (TextInputLayout)bindings[3], (TextView)bindings[1], (LinearLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 1 is the only dirty bit used; any nonzero value means a pass is pending.
         this.mDirtyFlags = 1L;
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
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
