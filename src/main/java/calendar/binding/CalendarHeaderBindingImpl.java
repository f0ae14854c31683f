/*
 * Builds the header binding from an inflated view tree. mapBindings finds the tagged root and the
 * five views listed by id, the private constructor hands them to the parent in its argument order,
 * and invalidateAll schedules a first pass. The layout binds no variables, so the dirty flag only
 * records that a pass is pending, and executeBindings merely clears it.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornenex.calendar.R;

public class CalendarHeaderBindingImpl extends CalendarHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendarHeaderFirstDateTitle, 1);
        sViewsWithIds.put(R.id.startDateTv, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.calendarHeaderSecondDateTitle, 4);
        sViewsWithIds.put(R.id.endDateTv, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass;
     * invalidateAll narrows it to 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public CalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts pick slots by index, so slot 3, the view with id
        // appCompatImageView2, becomes imageView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            dirtyFlags = 1L;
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
}
