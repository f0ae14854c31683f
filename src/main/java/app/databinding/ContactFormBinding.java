/*
 * Binds one String title onto valueView: the text is set to the title, and the view is shown only
 * when the title is non-null. State lives in mDirtyFlags, a bitmask guarded by synchronized(this):
 * setTitle sets bit 0x1, invalidateAll sets 0x2, and each change requests a rebind.
 * executeBindings later takes and clears the mask under the lock and writes the title when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class ContactFormBinding extends BaseContactBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids fill slots 2 to 4 of the five-slot bindings array; slot 0 is the root and
        // slot 1 is the tagged valueView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_installment_options_view2, 2);
        sViewsWithIds.put(R.id.adult_frame, 3);
        sViewsWithIds.put(R.id.layout_installment_options_view4, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ContactFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left by inflation from views this object
        // now holds directly.
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are dropped and only the full-rebind
                // bit remains.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted, and the cast throws ClassCastException for a value that is
        // neither a String nor null; any other id returns false.
        if (103 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // Example: setTitle("A") ORs in 0x1, and the next executeBindings sees (0x1 & 0x3) != 0
        // and writes "A" with visibility true.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock means a setTitle that arrives during the
            // bind sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String titleJava = this.title;
        boolean isNotNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
                        isNotNull = titleJava != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, titleJava);
            // For a null title, the text is cleared and false is passed to setVisibleOrGone.
            ViewBindings.setVisibleOrGone(this.valueView, isNotNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
