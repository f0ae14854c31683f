/*
 * Binds a coordinator layout with an app bar, toolbars, a header, a search view, a swipe-refresh
 * list, an empty state, a back image, a title and an included filter bar to SearchFilterBinding6.
 * The layout has no variables. mapBindings fills fourteen slots: slot 0 the root, slot 1 the
 * included filter bar, and slots 2 to 13 from the id table. The private constructor passes the
 * plain views to the superclass in its parameter order and binds slot 1 separately through
 * FilterBarBinding.bind. The dirty flag then only marks a pending pass. executeBindings does not
 * touch filterBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public class SearchFilterBinding7 extends SearchFilterBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 holds the included filter bar,
     * which gives the array size of 14 below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout_3, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.search_view_2, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.recycler_outbound, 9);
        sViewsWithIds.put(R.id.empty_text_2, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
        sViewsWithIds.put(R.id.back_image, 12);
        sViewsWithIds.put(R.id.title_text_8, 13);
    }

    /**
     * Nested binding for slot 1. It is null when that slot is empty, and it is held privately, so
     * nothing outside this class reaches it.
     */
    private final FilterBarBinding filterBar;

    /**
     * All bits set until invalidateAll, so the binding reports pending from construction; later
     * access is under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public SearchFilterBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchFilterBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's and not slot order: slot 0, the coordinator, is the
        // eighth view argument and slot 6, the header, is last. A cast that does not match its
        // slot throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (SearchAndFilterView) bindings[7]
                , (SwipeRefreshLayout) bindings[8]
                , (Toolbar) bindings[4]
                , (CollapsingToolbarLayout) bindings[3]
                , (View) bindings[6]
                );
        // the included filter bar is optional in this layout
        this.filterBar = bindings[1] != null ? FilterBarBinding.bind((View) bindings[1]) : null;
        // Clears the root coordinator's tag, then setRootTag stores this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass, which here just clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; neither these views nor filterBar are updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
