/*
 * Binds a screen layout made of an AppBarLayout with a CollapsingToolbarLayout, a
 * NestedScrollView, a SwipeRefreshLayout and a RecyclerView, exposing fourteen views through the
 * parent class. It has no variables and observes no data. The constructor maps the views, clears
 * the root's binding tag and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ListScreenBinding2 extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 of the fourteen-entry bindings array come from these ids; slot 0 is the root
     * CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout_5, 5);
        sViewsWithIds.put(R.id.filter_button_2, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.recycler_outbound, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
        sViewsWithIds.put(R.id.back_image, 12);
        sViewsWithIds.put(R.id.title_text_8, 13);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ListScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: thirteen mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since this binding observes nothing; the views follow in the order
        // the parent's constructor declares them.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (NestedScrollView) bindings[7]
                , (RecyclerView) bindings[10]
                , (CoordinatorLayout) bindings[0]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[3]
                , (SwipeRefreshLayout) bindings[9]
                , (Toolbar) bindings[4]
                , (CollapsingToolbarLayout) bindings[2]
                , (View) bindings[8]
        );
        // The root's tag is cleared once it is held in coordinator, and setRootTag then records
        // this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 1 is the only bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the constructor's invalidateAll until the first executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, as there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flag under the lock is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
