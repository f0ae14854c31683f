/*
 * Binds a card layout of a title, two icons, a footer view and an action button to the views
 * declared in ItemBinding, with no variables to push into them. The constructor collects the views
 * into an array, passes them to the superclass, tags the root and schedules a first rebind.
 * executeBindings then only clears the dirty flag, so hasPendingBindings turns false after that
 * first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardLayoutBinding2 extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * ids use slots 1 to 6 and the array needs 7 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.left_icon_2, 2);
        sViewsWithIds.put(R.id.footer_view, 3);
        sViewsWithIds.put(R.id.right_icon_4, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.action_button_5, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    public CardLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number as set in sViewsWithIds. For example, slot 5 is title_view,
        // passed as the first text view, and slot 1 is titleTextView.
        super(bindingComponent, root, 0 ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (android.view.View) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
