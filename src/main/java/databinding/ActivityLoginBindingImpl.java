/*
 * Binds activity_login's five id-tagged views into TabPagerBinding3 and carries no data variables.
 * The static table maps each id to a bindings slot, and mapBindings fills a six-slot array with
 * the root in slot 0. The constructor passes slots 1 to 5 to the base in the base's parameter
 * order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

/**
 * Binding for layout activity_login: the views of TabPagerBinding3, found by id. It binds no variables.
 */
public class ActivityLoginBindingImpl extends app.databinding.TabPagerBinding3 {

    /**
     * Slot numbers here must match the constructor's casts: logo in slot 1 becomes an
     * AppCompatImageView, pager in slot 5 a NonSwipeableViewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TabLayout) bindings[2],
                (AppCompatImageButton) bindings[3], (View) bindings[4], (NonSwipeableViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags are cleared; there are no values to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
