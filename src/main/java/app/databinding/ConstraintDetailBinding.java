/*
 * Data-binding subclass of DetailBinding for a ConstraintLayout-rooted layout with no bound
 * variables. The public constructor lets mapBindings walk the view tree into a 13-slot array,
 * using idLookup to place views by id. The private constructor casts those slots into the
 * superclass's fields and binds two included rows through ItemIconTitleBinding. Since no
 * expression is bound, setVariable stores nothing and executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintDetailBinding extends DetailBinding
{
    private static final ViewDataBinding.IncludedLayouts sparseIdMap = null;
    private static final SparseIntArray idLookup;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;
    
    // view ids mapped to their index in the bindings array
    static {
        // Indexes 0 and 1 are not listed here; the constructor reads slot 0 as the root
        // ConstraintLayout.
        idLookup = new SparseIntArray();
        ConstraintDetailBinding.idLookup.put(2131363356, 2);
        ConstraintDetailBinding.idLookup.put(2131365426, 3);
        ConstraintDetailBinding.idLookup.put(2131362597, 4);
        ConstraintDetailBinding.idLookup.put(2131362429, 5);
        ConstraintDetailBinding.idLookup.put(2131362422, 6);
        ConstraintDetailBinding.idLookup.put(2131362630, 7);
        ConstraintDetailBinding.idLookup.put(2131362682, 8);
        ConstraintDetailBinding.idLookup.put(2131366125, 9);
        ConstraintDetailBinding.idLookup.put(2131362620, 10);
        ConstraintDetailBinding.idLookup.put(2131365633, 11);
        ConstraintDetailBinding.idLookup.put(2131365625, 12);
    }
    
    public ConstraintDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 is the array length and must stay above the largest index in idLookup, which is 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, ConstraintDetailBinding.sparseIdMap, ConstraintDetailBinding.idLookup));
    }
    
    private ConstraintDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 2 and 3 hold the roots of included layouts; each is wrapped by
        // ItemIconTitleBinding.bind when present and passed as null when absent.
        super(bindingComponent, view, 0, (AppCompatImageView)array[6], (AppCompatTextView)array[5], (ConstraintLayout)array[4], (ConstraintLayout)array[10], (ConstraintLayout)array[7], (ConstraintLayout)array[1], (AppCompatImageView)array[8], (array[2] != null) ? ItemIconTitleBinding.bind((View)array[2]) : null, (array[3] != null) ? ItemIconTitleBinding.bind((View)array[3]) : null, (AppCompatTextView)array[12], (AppCompatTextView)array[11], (View)array[9]);
        // Starts with every bit set; invalidateAll below then sets the flag to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every variable id even though nothing is stored.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
