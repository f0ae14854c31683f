/*
 * Binds a layout of a tab strip and a ViewPager that has no data variables. The constructor maps
 * the root, the tabs (slot 1) and the pager (slot 2), and passes the pager and then the tabs to
 * ViewPagerBinding. A binding pass only clears the dirty flag. Bit 0x1 is the full-rebind bit set
 * by invalidateAll, and no other method sets a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public class PagerTabsBinding2 extends ViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tabs and pager are found by id; the root is slot 0.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    private final LinearLayout rootLayout;

    public PagerTabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagerTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the pager before the tab strip, the reverse of the slot order.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (PagerSlidingTabStrip) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value during construction, because field
                // initializers run before the constructor body.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
