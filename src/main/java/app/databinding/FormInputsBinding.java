/*
 * Resolves ten views of a form layout into slots. It keeps the root LinearLayout at slot 0 for
 * itself and passes the other nine to FormViewDataBinding. No variables are bound, so the dirty
 * flag only tracks whether the first rebind scheduled in the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormInputsBinding extends FormViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Slots 1 to 9 come from view ids. Slot 0 is the root, found by mapBindings without an
        // entry here.
        idIndexMap.put(R.id.image_back, 1);
        idIndexMap.put(R.id.imageViewAd, 2);
        idIndexMap.put(R.id.img_arrow_down123, 3);
        idIndexMap.put(R.id.imgTicketCard, 4);
        idIndexMap.put(R.id.second_option_layout, 5);
        idIndexMap.put(R.id.webView, 6);
        idIndexMap.put(R.id.consBack, 7);
        idIndexMap.put(2131365884, 8);
        idIndexMap.put(R.id.txtContinue, 9);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FormInputsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, idIndexMap));
    }
    private FormInputsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 7 (R.id.consBack)
        // arrives first as a CheckBox, and slot 9 (R.id.txtContinue) arrives as the IconicsButton.
        // Changing an index in the map means moving the matching cast too.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mikepenz.iconics.view.IconicsButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial dirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, which is what makes hasPendingBindings turn
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
