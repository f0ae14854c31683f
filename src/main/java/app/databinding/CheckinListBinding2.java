/*
 * Concrete data binding for a check-in list screen that maps a thirteen-slot view array into
 * CheckinListBinding. Slot 0 is a coordinator root, followed by twelve id-tagged views, among them
 * an app bar, a collapsing toolbar, a SwipeRefreshLayout and a RecyclerView. Its only variable is
 * a CheckinListFragment, accepted through setVariable with id 1 and stored by setFragment. No
 * observable fields are tracked and executeBindings only clears dirtyFlags, so nothing here writes
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment;

public class CheckinListBinding2 extends CheckinListBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot from 1 to 12 in the array mapBindings returns; slot 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tv_flight_origin, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.container_flight_list, 5);
        sViewsWithIds.put(R.id.flight_detail, 6);
        sViewsWithIds.put(R.id.iv_show_more, 7);
        sViewsWithIds.put(R.id.loadingContainer, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.films, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.space_sheet_view, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2. Any nonzero
     * value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1;
    public CheckinListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckinListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked. Each slot is cast to the type
        // the superclass constructor expects, so a view of another type in that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root view.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so afterwards exactly bit 0x2 is set. requestRebind
                // then schedules executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with a local field count of 0 no observable reports here, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one recognised. Any other id returns false and leaves fragment
        // unchanged.
        if (1 == variableId) {
            setFragment((CheckinListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable CheckinListFragment Fragment) {
        // Stores the fragment only; dirtyFlags and rebinding are left alone.
        this.fragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock invalidateAll uses, so hasPendingBindings turns
        // false after this runs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
