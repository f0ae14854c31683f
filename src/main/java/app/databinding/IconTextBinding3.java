/*
 * Binds a layout made of a ConstraintLayout root and an ImageView, and loads into the image
 * whatever string is stored in title. setVariable with id 20, or a direct setTitle call, stores
 * the string, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the string to
 * ViewBindings.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

@SuppressWarnings("unchecked")
public class IconTextBinding3 extends TextItemBinding2 {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both are null: the two views are found by their binding tags alone, with no id-only
        // views and no included layouts.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    private final ConstraintLayout rootLayout;
    private final ImageView iconView;

    public IconTextBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, 
                root, 
                mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private IconTextBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. executeBindings tests 0x3, so either this bit or a new
            // title reloads the image.
            dirtyFlags = 0x2L;

        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the only accepted variable id; any other id returns false and changes nothing.
        if (20 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = null;

        // title is read on every pass but handed to loadImage only when bit 0x1 or 0x2 was set.
        titleValue = this.title;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.iconView, titleValue);
        }
    }
}
