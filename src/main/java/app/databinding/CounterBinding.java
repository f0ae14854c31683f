/*
 * Concrete data binding for a card layout whose footer text shows a campaign's name. A static id
 * table plus the layout's binding tags let mapBindings collect six views, which go to the
 * HeaderCardBinding constructor. Redraw work is tracked in a bit mask: setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings copies and clears the mask under a lock and rewrites
 * the footer whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.detail.CampaignDetails;

public class CounterBinding extends HeaderCardBinding {

    // region Resources

    @Nullable
    private static final IncludedLayouts includes;
    /**
     * Maps view ids to slots in the bindings array; slot 1 is not listed, so it is filled from a
     * view carrying a binding tag rather than from an id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.parent_container, 2);
        viewsWithIds.put(R.id.badge, 3);
        viewsWithIds.put(2131365193, 4);
        viewsWithIds.put(R.id.seat_count_view, 5);
    }
    // endregion

    // region Constructor
    public CounterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, includes, viewsWithIds));
    }
    // endregion

    // region View Binder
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
            // Bit 2 stands for a full rebind; executeBindings tests mask 3, so this alone
            // refreshes the footer even with no view model set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 139 is the same id setViewModel notifies; any other id is reported as not handled, and a
        // non-CampaignDetails value throws ClassCastException.
        if (139 == variableId) {
            setViewModel((CampaignDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final CampaignDetails viewModel) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the mask, sees this value.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by a setter during this pass are
            // kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable final CampaignDetails viewModel = this.viewModel;
        @Nullable 
        String viewModelNameGetter = null;
        // Example: right after construction the mask is 2, so 2 & 3 is nonzero; viewModel is null,
        // so the footer is given null text.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelNameGetter = viewModel.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, viewModelNameGetter);
        }
    }
    // endregion

    // region Constructor
    private CounterBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0, 
                (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) removes the binding tags the layout put on these views during mapping;
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is scheduled only after every view field is assigned.
        invalidateAll();
    }
    // endregion
}
