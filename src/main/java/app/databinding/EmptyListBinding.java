/*
 * Binds a layout with a LinearLayout root, a RecyclerView and a text view carrying the platform id
 * android.R.id.empty, and passes the two children to TextListBinding. mapBindings fills a
 * three-slot array with the root in 0, the list in 1 and the text view in 2, and the private
 * constructor casts each slot to its view type. With no variables and no observed fields,
 * invalidateAll only marks the binding dirty and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyListBinding extends TextListBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // These slot numbers must agree with the indexes cast in the private constructor;
            // changing one without the other puts the wrong view in a field or throws
            // ClassCastException.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.item_list_4, 1);
            sViewsWithIds.put(android.R.id.empty, 2);
        }
        private final LinearLayout rootLayout;

        /**
         * Nonzero makes hasPendingBindings report true; every read and write happens under this
         * object's monitor.
         */
        private long dirtyFlags = -1L;
        public EmptyListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (TextView) bindings[2]
                    , (RecyclerView) bindings[1]
                    );
            // Slot 0 is always the root, so the layout's root must be a LinearLayout or this cast
            // throws ClassCastException.
            this.rootLayout = (LinearLayout) bindings[0];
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
