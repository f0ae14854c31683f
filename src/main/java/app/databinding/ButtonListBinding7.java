/*
 * Binds a layout whose root is a ConstraintLayout holding a text view, a RecyclerView and an
 * EnBtn, and hands those three views to ButtonListBinding6. The public constructor has mapBindings
 * fill a four-slot array with the root in slot 0, and the private constructor casts each slot. The
 * layout has no variables and observes nothing, so a binding pass changes no view and only clears
 * the mark that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ButtonListBinding7 extends ButtonListBinding6 {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slots for views found by id; slot 0 is the root, so these use 1 to 3 and mapBindings
            // needs four entries.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.count_text, 1);
            sViewsWithIds.put(R.id.item_list_5, 2);
            sViewsWithIds.put(R.id.action_button_2, 3);
        }
        private final ConstraintLayout rootLayout;

        /**
         * Starts with every bit set, then invalidateAll replaces it with 0x1 at the end of
         * construction and executeBindings resets it to 0; every access holds this object's
         * monitor.
         */
        private long dirtyFlags = -1L;
        public ButtonListBinding7(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ButtonListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields means nothing is registered for change tracking, and onFieldChange
            // ignores every notification; slots 3, 2 and 1 hold the EnBtn, the RecyclerView and
            // the text view.
            super(bindingComponent, root, 0
                    , (EnBtn) bindings[3]
                    , (RecyclerView) bindings[2]
                    , (AppCompatTextView) bindings[1]
                    );
            this.rootLayout = (ConstraintLayout) bindings[0];
            // Clears the tag mapBindings used to find the root, after which setRootTag marks the
            // root as owned by this binding.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                dirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                dirtyFlags = 0;
            }
        }
}
