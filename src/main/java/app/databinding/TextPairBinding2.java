/*
 * Binds a title and a subtitle string to two text views. Each setter stores its string, sets its
 * own dirty bit (0x1 for title, 0x2 for subtitle), reports property 166 or 167 and schedules a
 * rebind. invalidateAll sets 0x4, which both masks in executeBindings include. So a single setter
 * call refreshes only its own view, while a full invalidation refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairBinding2 extends TitleSubtitleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone; all three slots are filled from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView subtitleView;

    /**
     * All bits are set at first, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TextPairBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            );
        // Slot 0 is the root, slot 1 the title view and slot 2 the subtitle view.
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) _bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) _bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(_root);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 166 goes to setTitle and 167 to setSubtitle; any other id returns false.
        if (166 == variableId) {
            setTitle((String) variable);
        }
        else if (167 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 belongs to the title only, so setting the title does not cause the subtitle
            // view to be written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 belongs to the subtitle only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Example: after only setTitle, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the title is
        // written; 0x1 & 0x6 is zero, so the subtitle view is untouched. After invalidateAll, 0x4
        // matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
