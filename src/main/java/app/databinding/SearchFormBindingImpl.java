/*
 * Connects a profile row layout to its superclass fields. Thirteen views found by id, including
 * icons, text views, containers and a divider, are passed in typed, and the root constraint layout
 * is kept here. No variables or observed fields exist, so after construction executeBindings only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SearchFormBindingImpl extends ProfileItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 hold the id-mapped views, and slot 0 is the root, taken in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.leading_icon, 1);
        sViewsWithIds.put(R.id.row_end, 2);
        sViewsWithIds.put(R.id.badge_text_2, 3);
        sViewsWithIds.put(R.id.footer_text_2, 4);
        sViewsWithIds.put(R.id.icon_container, 5);
        sViewsWithIds.put(R.id.subtitle_text_3, 6);
        sViewsWithIds.put(R.id.title_text_17, 7);
        sViewsWithIds.put(R.id.row_start, 8);
        sViewsWithIds.put(R.id.caption_text, 9);
        sViewsWithIds.put(R.id.value_text, 10);
        sViewsWithIds.put(R.id.middle_icon, 11);
        sViewsWithIds.put(R.id.divider_7, 12);
        sViewsWithIds.put(R.id.trailing_icon, 13);
    }
    
    /**
     * The start value of -1 keeps hasPendingBindings true until the first pass, and after that
     * only bit 0x1 from invalidateAll is used.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public SearchFormBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Fourteen slots hold the root plus the thirteen ids.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchFormBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 11, for
        // example, is passed second.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // The root is held only here, not in the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag registers this binding on it.
        this.rootLayout.setTag(null);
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
            // Assigns the only bit this class uses.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, yet true is returned for any id and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
