/*
 * Binds a single text view layout to two variables: title sets its text and enabled sets its
 * enabled state. Each setter stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the parts whose
 * bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_dialog_title (the service sheet's rows, ServiceOptionAdapter): title is the row's text, enabled marks the
 * chosen row on its text view.
 */
public class DialogTitleBindingImpl extends DialogTitleBinding {

    /**
     * Bit 0x1 is enabled, 0x2 is title and 0x4 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the root itself is the text view, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type throws ClassCastException from the cast; an unknown id
        // returns false.
        if (com.pelrilio.android.dornenex.BR.enabled == variableId) setEnabled((Boolean) variable);
        else if (com.pelrilio.android.dornenex.BR.title == variableId) setTitle((String) variable);
        else return false;
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelrilio.android.dornenex.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelrilio.android.dornenex.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 covers enabled or a full invalidate, and 0x6 covers title or a full invalidate:
        // after setTitle alone the flags are 0x2, so only the text is set. A null enabled counts
        // as false.
        if ((dirtyFlags & 0x5L) != 0) titleView.setEnabled(enabled != null && enabled);
        if ((dirtyFlags & 0x6L) != 0) TextViewBindingAdapter.setText(titleView, title);
    }
}
