/*
 * Hands fourteen views of a detail screen to ConstraintCardBinding: a ConstraintLayout root, three
 * more ConstraintLayouts, three images, a NestedScrollView, a RecyclerView and five TextViews.
 * Every child is found by id, so sViewsWithIds covers slots 1 to 13 and slot 0 is the root. There
 * are no variables: invalidateAll sets one dirty bit, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailScreenBinding extends ConstraintCardBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.scroll_view_2, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.arrow_right, 6);
        sViewsWithIds.put(R.id.tv_last_day_title, 7);
        sViewsWithIds.put(R.id.tvLastDayResult, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.arrow_left, 10);
        sViewsWithIds.put(R.id.tv_code_title, 11);
        sViewsWithIds.put(R.id.tv_code_result, 12);
        // Thirteen ids fill thirteen child slots. Adding a view means extending this map and
        // raising the slot count passed to mapBindings at the same time.
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public DetailScreenBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is one slot for the root plus the 13 ids above, so the count must reach the highest
        // slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 0 goes first,
        // then the back_button image from slot 3, then the header layout from slot 9, and so on.
        // Each view is cast to its widget type.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag through the field root, not through the constructor parameter of the same
        // name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1 when called from the
                // constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
