/*
 * Binds a collapsing-toolbar list screen whose views are looked up once and handed to
 * CollapsingListBinding, with no variables to bind. The public constructor runs mapBindings over
 * the root into a 14-slot array using idToIndex. The private constructor casts those slots to the
 * parent's view fields and wraps slot 1 with FabBinding when that slot is present. pendingFlags is
 * the only state here: the constructor ends with invalidateAll, hasPendingBindings reports whether
 * it is nonzero, and executeBindings only clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.view.IconicsButton;

public class CollapsibleHomeBinding extends CollapsingListBinding {


    /**
     * Null, so mapBindings is given no included-layout table for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray idToIndex;

    // View ids and their slots in the bindings array
    static {
        // Ids fill slots 2 to 13; slots 0 and 1 are not in this map, and the private constructor
        // reads them as the root and as the view wrapped by FabBinding.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.app_bar_layout, 2);
        idToIndex.put(R.id.toolbar_layout, 3);
        idToIndex.put(R.id.toolbar, 4);
        idToIndex.put(R.id.content_layout_3, 5);
        idToIndex.put(R.id.swipe_refresh, 6);
        idToIndex.put(R.id.recycler_outbound, 7);
        idToIndex.put(R.id.empty_layout, 8);
        idToIndex.put(R.id.back_image, 9);
        idToIndex.put(2131364428, 10);
        idToIndex.put(R.id.match_parent, 11);
        idToIndex.put(R.id.title_text_8, 12);
        idToIndex.put(R.id.alert_text, 13);
    }


    /**
     * Nonzero while a rebind is owed; each method reads and writes it under synchronized(this).
     */
    private long pendingFlags;
    private final FabBinding toolbarBinding;

    public CollapsibleHomeBinding(@NonNull DataBindingComponent bootstrap, @NonNull View root) {
        this(bootstrap, root, ViewDataBinding.mapBindings(bootstrap, root, 14, bindingComponent, idToIndex));
    }

    private CollapsibleHomeBinding(DataBindingComponent bootstrap, View root, Object[] bindings) {
        super(bootstrap, root, 0, (AppBarLayout) bindings[2], (IconicsButton) bindings[13], (FrameLayout) bindings[5], (AppCompatImageView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (AppCompatImageView) bindings[10], (RecyclerView) bindings[7], (CoordinatorLayout) bindings[0], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[4], (CollapsingToolbarLayout) bindings[3]);
        this.pendingFlags = -1L;

        // An empty slot leaves toolbarBinding null, so callers must check it before use.
        this.toolbarBinding = bindings[1] != null ? FabBinding.bind((View) bindings[1]) : null;
        this.refreshLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
