/*
 * Binding for a layout of fourteen id-tagged views under a ConstraintLayout root, with no
 * variables and no observed fields. The constructor maps every view into base-class fields, clears
 * the root tag and requests one bind. executeBindings only clears the dirty flag, so the binding
 * serves as typed access to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class SummaryCardBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the indices run
        // from 1 to 14 and mapBindings needs 15 slots.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.icon_view_3, 2);
        sViewsWithIds.put(R.id.dated_change_info_text, 3);
        sViewsWithIds.put(R.id.date_change_layout, 4);
        sViewsWithIds.put(R.id.date_change_title, 5);
        sViewsWithIds.put(R.id.date_update, 6);
        sViewsWithIds.put(R.id.update_button, 7);
        sViewsWithIds.put(R.id.upgrade_button, 8);
        sViewsWithIds.put(R.id.date_change_text, 9);
        sViewsWithIds.put(R.id.date_start_text, 10);
        sViewsWithIds.put(R.id.container_layout, 11);
        sViewsWithIds.put(R.id.upgrade_info, 12);
        sViewsWithIds.put(R.id.version_info, 13);
        sViewsWithIds.put(R.id.later_button, 14);
    }
    /**
     * Only bit 0x1 exists, and it marks a full invalidation. -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SummaryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (EnBtn) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatButton) bindings[8]
            , (EnBtn) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the single bind pass. After it runs, dirtyFlags is 0 and hasPendingBindings
        // returns false until invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because this layout declares no
            // variables to bind.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll and hasPendingBindings use, so a
        // concurrent invalidation is either seen or set after this.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
