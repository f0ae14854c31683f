/*
 * Concrete binding for a main screen with a coordinator layout, an app bar, a collapsing toolbar,
 * a tab strip, content areas and a list. A nine-slot array from mapBindings supplies eight views
 * to MainToolbarBinding in that class's parameter order, and the root is tagged. No variables are
 * bound: invalidateAll sets the single dirty bit and executeBindings clears it without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainScreenBinding extends MainToolbarBinding {

    //region Variables
    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 are all mapped by id; slot 0 is read as the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Every bit set at creation, so a pending bind is reported until the first pass.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    //endregion

    //region Constructor
    static {
        viewsWithIds.put(R.id.coordinator_layout, 1);
        viewsWithIds.put(R.id.app_bar_layout, 2);
        viewsWithIds.put(R.id.toolbar_layout, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.content_layout_3, 5);
        viewsWithIds.put(R.id.frame_container, 6);
        viewsWithIds.put(R.id.tab_strip, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in slot order (slot 2 goes first, slot 1 fifth) because they follow
        // MainToolbarBinding's signature; changing the id table or that signature without the
        // other stores the wrong view whenever the types still match.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[2],
                (LinearLayout) bindings[5],
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[8],
                (CoordinatorLayout) bindings[1],
                (Toolbar) bindings[4],
                (CollapsingToolbarLayout) bindings[3],
                (TabLayout) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs with every field set.
        invalidateAll();

    }

    //endregion

    //region BindingView override
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    //endregion
}
