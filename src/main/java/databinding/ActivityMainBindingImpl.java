/*
 * Binds activity_main's three tagged views into PlayerViewBinding without any variables.
 * mapBindings returns four slots with the root at 0. The constructor casts slots 1 to 3 to the
 * image view, player view and frame layout the base expects. executeBindings only clears the dirty
 * flags.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_main, joined to its base PlayerViewBinding: the base's views are found by their tags binding_1..3
 * in the base constructor's order.
 */
public class ActivityMainBindingImpl extends app.databinding.PlayerViewBinding {

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so slots 1 to 3 are found through the views' binding tags rather
        // than their ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the base constructor's parameters: a view under the wrong tag
        // number would fail its cast here with a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the binding holds only view references.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
