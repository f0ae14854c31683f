/*
 * Binds a layout whose only bound view, emptyText, shows the title string and is hidden when the
 * title is null. The image, list and action button are found by id and left untouched here.
 * setTitle marks bit 1 and requests a rebind, invalidateAll marks bit 3, and executeBindings acts
 * when either bit is set. The hint and visibility setters only store their values in the inherited
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

public class TitleBinding2 extends IconButtonBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 4. Slot 1, emptyText, is not listed, so mapBindings finds it by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.item_list, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    /**
     * All bits are set at the start. Bit 1 marks the title and bit 3 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRoot;

    public TitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (IconicsButton) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 137, 200 and 127 route to the three setters; other ids return false.
        switch (variableId) {
            case 137:
                setHint((java.lang.String) variable);
                break;
            case 200:
                setTitle((java.lang.String) variable);
                break;
            case 127:
                setVisible((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.expanded = visible;
    }

    public void setHint(@Nullable String hint) {
        this.description = hint;
    }

    @Override
    protected void executeBindings() {
        long mCurrentMask = 0;
        synchronized (this) {
            mCurrentMask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        int titleVisibility = 0;

        // bit 1: title changed, bit 3: full rebind
        if ((mCurrentMask & ((1L << 1) | (1L << 3))) != 0) {
            // Bits 4 and 5 are set on the local mask only, to record which branch was taken.
            boolean titleNotNull = title != null;
            if (titleNotNull) {
                mCurrentMask |= 1L << 5;
            } else {
                mCurrentMask |= 1L << 4;
            }
            // Example: setTitle(null) sets bit 1, so emptyText gets null text and View.GONE. A
            // non-null title leaves the visibility at 0, which is View.VISIBLE.
            if (!titleNotNull) {
                titleVisibility = View.GONE;
            }
        }
        // Text and visibility are written together, so a title that changes from null to a value
        // both fills the view and shows it.
        if ((mCurrentMask & ((1L << 1) | (1L << 3))) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, title);
            this.emptyText.setVisibility(titleVisibility);
        }
    }
}
