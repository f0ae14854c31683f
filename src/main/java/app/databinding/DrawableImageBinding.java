/*
 * Shows a drawable in one image view and forwards its clicks to a listener that can be replaced.
 * setIcon sets bit 0x1, setClickHandler sets bit 0x2, and invalidateAll sets bit 0x4; the
 * constructor calls invalidateAll last. In executeBindings the internal listener is attached only
 * on full invalidation, while the icon is pushed on bit 0x1 or 0x4. onClick reads the click
 * handler when the click happens, so a handler set later takes effect without rebinding the view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ClickBindings;
import callback.ClickHandler;
import app.binding.utils.ViewBindings;

public class DrawableImageBinding extends app.databinding.ActionBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final android.widget.ImageView icon4;
    private final android.view.View.OnClickListener clickListener;

    public DrawableImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (187 == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (186 == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;

        // Bit 0x4 alone: the internal listener never changes, so it is attached on full
        // invalidation rather than on every icon or handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickBindings.setOnClick(this.icon4, clickListener);
        }
        // 0x5 is the icon bit plus full invalidation; for example flags 0x2 after only
        // setClickHandler give 0x2 & 0x5 = 0, so the icon is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setImageDrawableIfNotNull(this.icon4, icon);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_1);
        }
    }

    private DrawableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        icon4 = (ImageView) bindings[1];
        icon4.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Created with this binding as its ClickCallback and id 1; the final field is assigned
        // once and reused for every pass.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
