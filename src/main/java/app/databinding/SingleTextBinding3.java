/*
 * Binds a single title text. setText stores the string, marks bit 1 and requests a rebind, and
 * executeBindings shows the text whenever bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding3 extends TextLabelBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 2, the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the title text, goes up to the parent; slot 0, the root constraint layout, is
        // kept here.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 200 is recognised, and it carries the text; any other id returns false.
        if (200 == variableId) {
            this.setText((String)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setText(String text) {
        // The string goes into the inherited titleText field, which is separate from titleView,
        // the view that shows it.
        this.titleText = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        String text = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        text = this.titleText;
        // Mask 3 covers both bits, so the first bind after construction shows the current text,
        // which is null until setText is called.
        if ((dirty & 3) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }

    }
}
