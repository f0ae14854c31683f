/*
 * Binds a Spannable to the label of a row whose other child is a FlexboxLayout. setText stores the
 * text, sets dirty bit 1 and requests a rebind. executeBindings takes a snapshot of the flags,
 * clears them under a lock, and writes the text to the label when bit 1 or the full-refresh bit 2
 * is set. Passing the Spannable itself keeps its spans on the label.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpannableTextBinding2 extends FlexTagsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only divider_start is found by id, and it is placed in slot 2, which the base class receives
     * as its FlexboxLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the text changed and bit 2 means a full refresh. The value -1 lasts only until
     * the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public SpannableTextBinding2(DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the label and 2 for the flexbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpannableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FlexboxLayout) bindings[2]
            );
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
                // A value of 2 falls in mask 3, so the first pass writes the current text, even if
                // it is still null.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the text variable is accepted; any other id returns false.
        if (70 == variableId) {
            setText((Spannable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(Spannable Text) {
        this.text = Text;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass scheduled below
            // is sure to see it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setText arriving during this pass schedules another
            // pass rather than being lost.
            mDirtyFlags = 0L;
        }
        Spannable textModel = this.text;

        // For example, after setText(s) the flags are 1, 1 & 3 = 1, and s is written to the label.
        // A null text sets the label to null.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.label, textModel);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.divider_start, 2);
    }
}
