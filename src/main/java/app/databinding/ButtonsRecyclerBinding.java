/*
 * Binds a ConstraintLayout root holding an image button, a close icon, a title, a recycler and two
 * text views to the view fields of FilterSheetBinding. The layout has no variables. mapBindings
 * fills a seven-slot array: slot 0 is the root and slots 1 to 6 come from the id table. The
 * private constructor hands slots 1 to 6 to the superclass and keeps the root itself, because the
 * superclass takes no root view argument. The dirty flag then only tracks whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonsRecyclerBinding extends FilterSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table; slot 0 is reserved for the root, so the ids use 1 to 6 and the array size
     * passed below is 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBusJourneyTitle, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.title_text_6, 3);
        sViewsWithIds.put(R.id.recycler_outbound, 4);
        sViewsWithIds.put(R.id.close_icon_2, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
    }

    /**
     * The root view, held here because FilterSheetBinding's constructor has no parameter for it;
     * the cast below throws if the root is not a ConstraintLayout.
     */
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at first, so the binding counts as pending until executeBindings runs; later
     * reads and writes happen under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ButtonsRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ButtonsRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, the image
        // button, comes first and slot 1, a text view, is fifth.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id gets true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
