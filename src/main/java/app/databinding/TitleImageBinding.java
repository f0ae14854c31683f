/*
 * Binds two strings and a Drawable to a row's two text views and an image through dirty bits. Each
 * setter stores its value, sets one bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates just the views whose masks
 * match. Bit 0x1 is the title, 0x2 the subtitle, 0x4 the icon and 0x8 the full refresh from
 * invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class TitleImageBinding extends ItemIconBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 slots: the LinearLayout root at 0, the image at 1 and the two text
        // views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This Impl was written against other field names of ItemIconBinding; its views are mapped to the base's
        // fields by constructor position.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * 0x8 is part of every mask in executeBindings, so all three views are written on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 180, 179 and 176 are the ones the setters notify; any other id returns false.
        switch(variableId) {
            case 180 :
                setTitle((String) variable);
                return true;
            case 179 :
                setSubtitle((String) variable);
                return true;
            case 176 :
                setIcon((Drawable) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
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
            // Copying and zeroing under the lock keeps bits that setters add during the view
            // updates for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;
        // Example: after setSubtitle alone the flags are 0x2; 0x2 & 0xa is nonzero, while 0x2 &
        // 0x9 and 0x2 & 0xc are zero, so only this setText runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView,
                subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView,
                title);
        }
        // Runs only when the icon bit or the full refresh is set, and passes icon through even
        // when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setImageDrawableSafe(this.iconView,
                icon);
        }
    }
}
