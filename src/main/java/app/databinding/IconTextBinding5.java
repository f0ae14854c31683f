/*
 * Binds an icon-and-text row from four variables, each with its own dirty bit: iconResId 0x1,
 * rightIcon 0x2, spannedText 0x4 and leftIcon 0x8, plus 0x10 for a full rebind. Each setter stores
 * its value, sets its bit, notifies observers and schedules a rebind. executeBindings then applies
 * each value only when its own bit or 0x10 is set. rightIcon becomes the icon view's background,
 * iconResId its tint, leftIcon the container's background, and spannedText the text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapters;

public class IconTextBinding5 extends ImageTextBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found through their binding tags.
        sViewsWithIds = null;
    }

    public IconTextBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside every single-variable bit, so each mask in executeBindings
                // also matches it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (95 == variableId) {
            setRightIcon((Drawable) variable);
        }
        else if (200 == variableId) {
            setSpannedText((Spanned) variable);
        }
        else if (9 == variableId) {
            setLeftIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftIcon(Drawable LeftIcon) {
        this.leftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIconResId(int IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(Drawable RightIcon) {
        this.rightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSpannedText(Spanned SpannedText) {
        this.spannedText = SpannedText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so setters that run during the bind
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconResId = this.iconResId;
        Drawable rightIcon = this.rightIcon;
        Spanned spannedText = this.spannedText;
        Drawable leftIcon = this.leftIcon;

        // 0x12 means the rightIcon bit or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, rightIcon);
        }
        // Example: setIconResId alone leaves 0x1, so only this tint step runs, because 0x1 & 0x12
        // and 0x1 & 0x18 are both 0.
        if ((dirtyFlags & 0x11L) != 0) {
            app.binding.utils.ViewBindings.setImageTint(this.iconView, iconResId);
        }
        // 0x18 means leftIcon or a full rebind; the drawable replaces the container's background.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, leftIcon);
        }
        // 0x14 means spannedText or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, spannedText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
