/*
 * Binds a title, a loading flag and a subtitle onto a FrameLayout row with a divider, an icon and
 * a title text. Each setter stores into a parent field, sets one bit and requests a rebind.
 * setTitle writes mSubtitle with 0x1, setLoading writes mEnabled with 0x2, setSubtitle writes
 * mTitle with 0x4, and invalidateAll sets 0x8. executeBindings then uses mSubtitle as the title
 * text, mEnabled for the divider's visibility and mTitle as the icon's image source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleTitleBinding extends IconLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4 is the LinearLayout with id container_6; slots 0 to 3 are the root, the divider,
        // the icon and the title text.
        sViewsWithIds.put(R.id.container_6, 4);
    }
    private final android.widget.FrameLayout container6;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView titleView;
    private long dirtyFlags = -1;
    public ToggleTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 routes to setTitle, 3 to setLoading and 93 to setSubtitle; any other id returns
        // false.
        if (38 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setLoading((Boolean) variable);
        } else if (93 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mEnabled = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        // The title goes into mSubtitle, which executeBindings reads as the text for titleView.
        this.mSubtitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle goes into mTitle, which executeBindings passes to the icon loader.
        this.mTitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean loading = this.mEnabled;
        java.lang.String title = this.mTitle;
        int viewLoadingViewGone = 0;

        // Mask 0xa means loading or a full rebind. Example: setLoading(false) alone leaves 0x2, so
        // only this block and the divider update run; a null flag unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean loadingValue = safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                // Marks the case taken in the local snapshot only: 0x20 when loading, 0x10 when
                // not.
                dirtyFlags |= loadingValue ? 0x20L : 0x10L;
            }
            // the divider is gone unless loading
            if (!loadingValue) {
                viewLoadingViewGone = 8;
            }
        }
        // Mask 0xc is set by setSubtitle or by a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.loadRoundedImageNoFallback(this.icon, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(viewLoadingViewGone);
        }
        // Mask 0x9 is set by setTitle or by a full rebind. For example, setTitle alone gives 0x1,
        // which updates the text and skips the icon and the divider.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }
    private ToggleTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the parent's icon and slot 4 becomes its layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.container6 = (android.widget.FrameLayout) bindings[0];
        this.container6.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
