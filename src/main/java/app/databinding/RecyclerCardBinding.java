/*
 * Data binding for a card holding a RecyclerView and a text view, which binds no values: the item
 * variable is stored, but executeBindings only clears the dirty flag. The flag exists so that
 * hasPendingBindings reports true between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ui.NearDatesGroup;

public class RecyclerCardBinding extends RecyclerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are reached by view ID and slot 0 is the root card, which makes the three
     * slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365247, 1);
        sViewsWithIds.put(2131364718, 2);
    }

    private final CardView cardView;
    private long dirtyFlags;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Slot 2 is the RecyclerView and slot 1 the text view, in the order the base constructor
        // takes them.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set, so invalidateAll alone makes hasPendingBindings
            // true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            // ID 211 is the only accepted variable; its value is cast to NearDatesGroup, so
            // another type throws ClassCastException.
            setItem((NearDatesGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value in mItem. executeBindings reads no model.
     */
    @Override
    public void setItem(NearDatesGroup NearDates) {
        // No dirty bit is raised and no rebind is requested, so this call leaves
        // hasPendingBindings unchanged.
        this.mItem = NearDates;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock the other methods use.
        synchronized (this) {
            dirtyFlags = (long) (0);
        }
    }
}
