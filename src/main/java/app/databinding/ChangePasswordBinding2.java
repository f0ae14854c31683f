/*
 * Binds the change-password screen, whose root coordinator layout holds an app bar, collapsing
 * toolbar, toolbar, constraint layout and a Compose view, and accepts a fragment and a view model
 * as variables. The public constructor maps the inflated tree into a six-slot array and hands the
 * views to the parent. setVariable routes ids 1 and 211 to the two setters. No expression is
 * bound, so executeBindings only clears the dirty flags that invalidateAll raises.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class ChangePasswordBinding2 extends ChangePasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to binding slots 1 to 5. Slot 0 is the root, which is not listed here.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.appBar, 1);
        viewsWithIds.put(R.id.toolbarLayout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.constraintLayout, 4);
        viewsWithIds.put(R.id.compose_password_info, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public ChangePasswordBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ChangePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            );
        // Clears the tag the root carried during inflation; setRootTag then attaches this binding
        // to the root view.
        this.rootCoordinator.setTag(null);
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
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 expects a ChangePasswordFragment and 211 a ChangePasswordViewModel. A value of
        // another type throws ClassCastException, and an unknown id returns false.
        if (1 == variableId) {
            setFragment((com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordFragment) variable);
        }
        else if (211 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@androidx.annotation.Nullable com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordFragment Fragment) {
        // Stores the value without marking anything dirty or requesting a rebind, since
        // executeBindings reads no variable.
        this.mFragment = Fragment;
    }
    public void setViewModel(@androidx.annotation.Nullable com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
