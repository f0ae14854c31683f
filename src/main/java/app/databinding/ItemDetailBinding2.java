/*
 * Binds a row layout that has no data variables. It finds the row's views, hands them to
 * OptionRowBinding and keeps a dirty-flag word that only says whether a pass is pending.
 * mapBindings fills a six-slot array, slot 0 being the root and slots 1 to 5 coming from the id
 * table below. The constructor then clears the view tags, attaches the binding to the root and
 * schedules one binding pass. That pass only resets the flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding2 extends OptionRowBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array mapBindings returns. The largest slot, 5, is why the
     * array size 6 is passed below.
     */
    private static final SparseIntArray viewIdResources = new SparseIntArray();
    /**
     * The -1 starting value is overwritten by invalidateAll in the constructor, so the first pass
     * starts from the single bit 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewIdResources.put(R.id.image_icon, 1);
        viewIdResources.put(R.id.extra_layout, 2);
        viewIdResources.put(R.id.details_layout, 3);
        viewIdResources.put(R.id.edit_layout, 4);
        viewIdResources.put(R.id.delete_layout, 5);
    }

    public ItemDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Slots 1 to 5 come from the id table. Slot 0 comes from the layout's own binding tag on
        // the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdResources));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ItemDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts by slot: 3 is details_layout, 5 is delete_layout, 2 is extra_layout, 4 is
        // edit_layout and 1 is the image_icon TextView. A layout whose view types differ fails
        // here with ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, so the tag is
        // free for other use.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so that the first pass happens after every field is assigned.
        invalidateAll();
    }
}
