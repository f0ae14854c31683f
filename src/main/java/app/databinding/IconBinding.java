/*
 * Concrete binding for a swipe-to-refresh list layout with an empty-state area, images, texts, a
 * button and an included filter bar. The constructor gets a ten-slot array from mapBindings and
 * passes eight views to SwipeListBinding. It binds the include at slot 1 to its own
 * FilterBarBinding and then tags the root. No variables are declared: the single dirty bit is set
 * by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

public class IconBinding extends SwipeListBinding {

    //region Variables
    private static final IncludedLayouts includes = null;
    /**
     * Slots 2 to 9 are listed by id; slot 0 is read as the root and slot 1 as the include.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits set at creation, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;
    private final FilterBarBinding includedBinding;
    //endregion

    //region Constructor
    static {
        viewsWithIds.put(R.id.swipe_refresh, 2);
        viewsWithIds.put(R.id.recycler_outbound, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
        viewsWithIds.put(R.id.back_image, 5);
        viewsWithIds.put(2131364428, 6);
        viewsWithIds.put(R.id.match_parent, 7);
        viewsWithIds.put(R.id.title_text_8, 8);
        viewsWithIds.put(R.id.alert_text, 9);
    }

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the length of the bindings array, matching slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (IconicsButton) bindings[9],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        Object temp = bindings[1];
        // The include is optional: if mapping left slot 1 empty the child binding stays null, so
        // code using it must check first.
        this.includedBinding = temp != null ? FilterBarBinding.bind((View) temp) : null;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /** Binds a list included by id (the campaign slider card's icon include), as its app_list_fragment. */
    public static IconBinding bind(View view) {
        // Asks the library for the binding registered for app_list_fragment on this view and casts
        // it; the cast throws if another class is registered for that layout.
        return (IconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_list_fragment);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the mask is cleared; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    //endregion
}
