/*
 * Binds a row holding an icon, a description text and a divider to three variables. The title is
 * handed to ViewBindings.loadRoundedImageNoFallback for the icon, the subtitle becomes the
 * description text, and the expanded flag drives the divider through setVisibleOrGone. Each setter
 * raises its own dirty bit, and executeBindings updates only the view tied to the changed bits,
 * while bit 0x8 from invalidateAll reaches all three.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class ToggleRowBinding extends DetailItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View divider;

    /**
     * Bits are 0x1 title, 0x2 subtitle, 0x4 expanded and 0x8 full rebind; masks 0x9, 0xa and 0xc
     * pair each variable with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public ToggleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToggleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon, root container and description come from slots 1, 0 and 2 through the parent;
        // the divider in slot 3 is kept here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type throws ClassCastException from the cast; an unknown id
            // returns false and stores nothing.
            if (94 == variableId) {
                setTitle((String) variable);
            }
            else if (38 == variableId) {
                setSubtitle((String) variable);
            }
            else if (3 == variableId) {
                setExpanded((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setExpanded(Boolean Expanded) {
        // The Expanded argument is kept in the showDetails field that executeBindings reads.
        this.showDetails = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so setter calls made during the pass
            // trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Boolean showDetails = this.showDetails;
        boolean showDetailsGetValue = false;

        // A null flag unboxes to false, so the divider gets false until setExpanded passes true.
        if ((dirtyFlags & 0xcL) != 0) {
                // read expanded.getValue()
                showDetailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showDetails);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs only when the title changed or on a full pass, and the title string itself
            // is what the icon helper receives.
            ViewBindings.loadRoundedImageNoFallback(this.iconView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setVisibleOrGone(this.divider, showDetailsGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null subtitle is passed through as null text.
            TextViewBindingAdapter.setText(this.descriptionView, subtitle);
        }
    }
}
