/*
 * Data-binding implementation for a form layout whose eight child views are found by id and passed
 * to the superclass: two text input layouts, two edit texts, an image, two text views and a
 * button. It binds no variables. setVariable accepts every id and executeBindings only clears the
 * dirty flags, so the binding sets up view references and nothing more. The constructor clears the
 * root's tag, marks the root and ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class InputFormBinding3 extends LoginFormBinding4 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public InputFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root LinearLayout and 1 to 8 come from the id table in the static
        // block, each index matching the bindings[] index used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private InputFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1], (FixedTextInputEditText) bindings[4], (ImageView) bindings[5], (FixedTextInputEditText) bindings[2], (TextInputLayout) bindings[3], (MaterialButton) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewAd, 1);
        viewsWithIds.put(2131364594, 2);
        viewsWithIds.put(2131364599, 3);
        viewsWithIds.put(R.id.imgTicketCard, 4);
        viewsWithIds.put(R.id.second_option_layout, 5);
        viewsWithIds.put(2131365773, 6);
        viewsWithIds.put(R.id.txtForgotPassword, 7);
        viewsWithIds.put(R.id.txtContinue, 8);
    }
}
