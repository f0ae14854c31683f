package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

/**
 * Has no variables. Its only binding work is setting the included toolbar's title from a string
 * resource.
 */
public class MasterPassBinding3 extends MasterPassWebBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Seven slots. The include at index 1 sits under the root at index 0; slots 2 to 6 are
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_masterpass_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_masterpass_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.toolbar_progress_bar_container, 3);
        sViewsWithIds.put(R.id.web_view_cvv, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.webViewContainer, 6);
    }
    public MasterPassBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MasterPassBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[6]
            , (MasterPassToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (cardtek.masterpass.attributes.MasterPassWebView) bindings[4]
            , (com.mirovia.turkiye.view.MPWebView) bindings[5]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that sets the title. 0x1 only records a change inside the toolbar
                // binding.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MasterPassToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MasterPassToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full invalidate, so a toolbar change (0x1) does not set the title
            // again.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2132020451));
        }
        // The toolbar binding applies its own pending changes after the title is set.
        executeBindingsOn(toolbarBinding);
    }
}
