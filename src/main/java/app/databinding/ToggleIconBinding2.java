/*
 * Binds a toggle-style item whose single Boolean variable, id 106, chooses the background of its
 * icon view. With no id table, mapBindings collects only the two tagged views: the LinearLayout
 * root and the icon. setFlag raises bit 1 and invalidateAll raises bit 2. executeBindings swaps
 * the icon's background whenever either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleIconBinding2 extends DialogBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final View icon;
    private long mDirtyFlags;

    public ToggleIconBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 != variableId) {
            return false;
        }
        // A value that is not a Boolean fails the cast; null is accepted and read as false later.
        setFlag((Boolean) variable);
        return true;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        long flagDirty = dirtyFlags & 3;
        if (flagDirty != 0) {
            // safeUnbox turns a null flag into false, so true gives bg_blue_circle_view, while
            // false or an unset variable gives bg_circle_with_stroke_blue.
            boolean checked = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0) {
                dirtyFlags |= checked ? 8 : 4;
            }
            // Pick the drawable according to the flag
            Context context;
            int drawableId;
            if (checked) {
                context = this.icon.getContext();
                drawableId = R.drawable.bg_blue_circle_view;
            } else {
                context = this.icon.getContext();
                drawableId = R.drawable.bg_circle_with_stroke_blue;
            }
            // Both branches use the icon's context; only the drawable id differs.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            drawable = null;
        }
        // Uses the same mask 3 as above: after invalidateAll the flags are 2, so the first pass
        // sets a background even before setFlag is called.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, drawable);
        }
    }

    private ToggleIconBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag((Object) null);
        // Slot 1 is the icon view, found by its binding tag; its tag is cleared once captured, as
        // is the root's.
        View icon = (View) bindings[1];
        this.icon = icon;
        icon.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
