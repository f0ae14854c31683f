/*
 * Binds a signup screen whose only bound content is an included email and password form in slot 3,
 * hosted by the LinearLayout in slot 1. The four variables that setVariable accepts are stored in
 * fields without setting a dirty bit or requesting a rebind, and executeBindings writes none of
 * them. Each pass only clears the bits and runs the form's pending bindings. The form is observed
 * as local field 0, and lifecycle owners, invalidation and pending checks are forwarded to it.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class SignupBinding extends TextContentBinding {

    /**
     * Slot 1 hosts the layout_email_password_signup include, which is bound into slot 3 of the
     * seven-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_INDICES;
    private final FrameLayout root;
    private final LinearLayout formContainer;
    private long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"layout_email_password_signup"}, new int[]{3}, new int[]{R.layout.layout_email_password_signup});
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(R.id.button_auth, 2);
        VIEW_ID_INDICES.put(R.id.scroll_view, 4);
        VIEW_ID_INDICES.put(R.id.text_label, 5);
        VIEW_ID_INDICES.put(R.id.text_helper, 6);
    }

    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_INDICES));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the form. Slot 2 is wrapped with
        // TwoCardBinding.bind when that view exists; otherwise null is passed.
        super(bindingComponent, root, 1
                , bindings[2] != null ? TwoCardBinding.bind((View) bindings[2]) : null
                , (FormViewDataBinding) bindings[3]
                , (NestedScrollView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[6]);
        this.setContainedBinding(this.form);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.formContainer = (LinearLayout) bindings[1];
        this.formContainer.setTag(null);
        this.setRootTag(root);
        // Sets 0x20, invalidates the form and requests the first pass.
        invalidateAll();
    }

    /**
     * Local field 0: only field id 0 from the form sets bit 0x1 and returns true, so the library
     * schedules a rebind.
     */
    private boolean onChangeEmailLayout(FormViewDataBinding fromInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.form.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailLayout((FormViewDataBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter, and the value is cast to that setter's type: a mismatched
        // type throws ClassCastException, and an unknown id returns false.
        if (56 == variableId) {
            setHelperText((Spannable) variable);
        } else if (111 == variableId) {
            setPasswordVisible((Boolean) variable);
        } else if (8 == variableId) {
            setLabelText((Spannable) variable);
        } else if (85 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordVisible(Boolean argument) {
        this.passwordVisible = argument;
    }

    public void setHelperText(Spannable argument) {
        this.helperText = argument;
    }

    public void setLabelText(Spannable argument) {
        this.labelText = argument;
    }

    public void setLoading(Boolean argument) {
        this.loading = argument;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.form);
    }


}
