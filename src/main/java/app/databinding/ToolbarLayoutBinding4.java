/*
 * Binds a toolbar layout with a title toolbar, back icon, right text and info frame to the views
 * declared in ToolbarBinding7, and keeps the root LinearLayout for itself. The constructor maps
 * the views by id and schedules one rebind. executeBindings only clears the dirty flag, since no
 * variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ToolbarLayoutBinding4 extends ToolbarBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings needs 5 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
        sViewsWithIds.put(R.id.tvbInfo, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mContainer;

    private long mDirtyFlags = -1;

    public ToolbarLayoutBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by number, not in id order: slot 2 is ivBack, 4 is tvbInfo, 1 is
        // toolbarTitle and 3 is tvRight.
        super(bindingComponent, root, 0 ,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.FrameLayout) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[3]);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
