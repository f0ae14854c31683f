/*
 * Binds a PassengerInfoViewModel to an IconicsButton and sets the title of an included
 * ToolbarBinding5 header. setViewModel sets dirty bit 0x2, and invalidateAll sets 0x4 and also
 * invalidates the header. executeBindings takes and clears the mask, then updates the button's
 * visibility, enabled state and text when 0x2 or 0x4 is set. On a full rebind it also attaches the
 * click listener and the header title. Clicks go through a ClickHandler back to onClick, which
 * calls submit on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

import app.binding.click.ClickBindings;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.payment.passenger.PassengerInfoViewModel;

public class FlightToolbarBinding extends IconHeaderRecyclerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        // The root's children include layout_flight_toolbar at bindings index 2; that include
        // becomes headerView, a nested binding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_flight_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_flight_toolbar});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 and 4, which are cast to View and RecyclerView in the
        // constructor.
        sViewsWithIds.put(R.id.footer_view, 3);
        sViewsWithIds.put(R.id.third_recycler_view, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    public FlightToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (IconicsButton) bindings[1]
            , (ToolbarBinding5) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.iconButton.setTag(null);
        // Links headerView to this binding so that it is rebound as part of this binding's passes.
        setContainedBinding(this.headerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once and reused for every rebind; the source id 1 comes back to onClick, which
        // does not read it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the full-rebind bit, which enables both masks
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Propagates invalidation so the included toolbar also rebinds all of its own values.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header counts as pending here too.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 211 is accepted; the cast throws for a value of another type, and any other id
        // returns false.
        if (211 == variableId) {
            setViewModel((PassengerInfoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding5 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is not in either mask tested by executeBindings, so it only
                        // keeps hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmitEnabled = false;
        String viewModelButtonText = null;
        PassengerInfoViewModel viewModel = this.viewModel;
        boolean viewModelIsNotLoading = false;
        // Example: with a null viewModel, the defaults stay false, false and null, so the button
        // gets false for visibility, is disabled and has its text cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled()
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    // read viewModel.isNotLoading()
                    viewModelIsNotLoading = viewModel.isNotLoading();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setVisibleOrGone(this.iconButton, viewModelIsSubmitEnabled);
            this.iconButton.setEnabled(viewModelIsNotLoading);
            TextViewBindingAdapter.setText(this.iconButton, viewModelButtonText);
        }
        // Runs only when the full-rebind bit is set, so a later setViewModel does not reattach the
        // listener or reload the title string.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickBindings.setOnClick(this.iconButton, this.clickListener);
            this.headerView.setTitle(getRoot().getResources().getString(R.string.thank_you_pass_detail_title));
        }
        // Runs the header's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(headerView);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PassengerInfoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
