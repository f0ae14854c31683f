/*
 * Holds the views of an input field layout: a root constraint layout plus seven views located by
 * id, one of which is an included header that gets its own binding. It binds no data. setVariable
 * accepts any id without storing it, and executeBindings only clears the flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TextInputBinding extends InputFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_close, 1);
        viewsWithIds.put(R.id.toolbar_title_text, 2);
        viewsWithIds.put(R.id.fragment_add_mile_card_view5, 3);
        viewsWithIds.put(R.id.txtDescription, 4);
        viewsWithIds.put(R.id.image_back, 5);
        viewsWithIds.put(R.id.imageViewAd, 6);
        viewsWithIds.put(2131365812, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TextInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included header. When that view exists it is turned into its own binding
        // through ItemHeaderBinding2.bind; otherwise the superclass receives null. The other slots
        // are cast directly, in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (bindings[1] != null) ? ItemHeaderBinding2.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.mikepenz.iconics.view.IconicsButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag. Setting it schedules a first pass, and
                // hasPendingBindings turns false after that pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id is reported as accepted, though nothing is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }
}
