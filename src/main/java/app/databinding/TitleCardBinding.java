/*
 * Data binding for a root card with two text views and an image view, which binds no values:
 * executeBindings only clears the dirty flag. Slots 1 to 3 are found by view ID, and slot 0 is the
 * root card, which the base class receives as card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

public class TitleCardBinding extends CardTextBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1, 2 and 3 come from these three IDs; mapBindings is told there are four slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_text_11, 2);
        sViewsWithIds.put(R.id.back_button_2, 3);
    }

    private long dirtyFlags;

    public TitleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleCardBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Set to every bit, then replaced by 1 in invalidateAll, so hasPendingBindings stays true
        // until the first executeBindings.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a binding pass does, and it is what makes
        // hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = (long) (0);
        }
    }
}
