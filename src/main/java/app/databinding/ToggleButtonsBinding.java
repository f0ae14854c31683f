/*
 * Concrete InfoPanelBinding that shows or hides a container from a LiveData Boolean in a
 * ToggleStateHolder, and toggles that holder when any of three views is clicked. The constructor
 * maps eleven views, creates three ClickHandler listeners with source ids and schedules a full
 * first pass. setViewModel and LiveData changes set dirty bits. executeBindings reads and clears
 * those bits, re-registers the LiveData observer and updates the container's visibility. On a full
 * pass it also attaches throttled click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.hotel.reservation.ToggleStateHolder;
import callback.ClickHandler;

import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

public class ToggleButtonsBinding extends InfoPanelBinding implements ClickHandler.ClickCallback{

    // views
    @NonNull
        private final View.OnClickListener firstClickListener;
        @NonNull
        private final android.view.View.OnClickListener secondClickListener;
        @NonNull
        private final android.view.View.OnClickListener thirdClickListener;

    @Override
    public final void onClick(int sourceId, View clickSource) {
        // Ids 1, 2 and 3 all do the same thing: toggle infoToggle when one is set. A click before
        // setViewModel, or after it is set to null, does nothing. Any other id is ignored.
        switch (sourceId) {
            case 1:
                if (infoToggle != null) {
                    infoToggle.toggle();
                }
                return;
            case 2:
                if (infoToggle != null) {
                    infoToggle.toggle();
                }
                return;
            case 3:
                if (infoToggle != null) {
                    infoToggle.toggle();
                }
                return;
        }
    }

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings fills only plain views.
        includes = null;
        // Slots 5 to 10 are found by id. Slots 0 to 4 come from views that carry binding tags,
        // which the constructor clears below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.first_option_layout, 5);
        viewIds.put(R.id.first_option_text, 6);
        viewIds.put(R.id.second_option_layout, 7);
        viewIds.put(R.id.second_option_text, 8);
        viewIds.put(R.id.third_option_layout, 9);
        viewIds.put(R.id.third_option_text, 10);
    }

    // views
    private final FrameLayout rootFrame;
    private final ConstraintLayout containerLayout;
    // dirty flags: 0x1 toggle state, 0x2 view model, 0x4 all views
    private long dirtyFlags = -1;

    // methods
    public ToggleButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private ToggleButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two ImageView arguments are slots 3 and then 1, not in slot order; the superclass
        // constructor decides which of its fields each one feeds.
        super(bindingComponent, view, 1,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[2]);
        this.iv.setTag(null);
        this.ivRight.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.stopLocation.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(view);
        // listeners
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 3);
        thirdClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x4 alone, so the first executeBindings attaches the
        // listeners and evaluates visibility.
        invalidateAll();
    }

    private static final int TOGGLE_STATE_OBSERVABLE = 0;

    private boolean onLiveDataChanged(@NonNull MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 means the observed LiveData changed its value.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so this binding's own flags alone decide the answer.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, @NonNull Object object, int fieldIndex) {
        switch (fieldId) {
            case TOGGLE_STATE_OBSERVABLE:
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldIndex);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object viewModel) {
        if (BR.viewModel == index) {
            // A value that is not a ToggleStateHolder throws ClassCastException.
            setViewModel((ToggleStateHolder) viewModel);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ToggleStateHolder viewModel) {
        this.infoToggle = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Notifies listeners of this binding's viewModel property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToggleStatePresent = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleState = null;
        java.lang.Boolean viewModelToggleStateGetValue = null;

        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during the pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ToggleStateHolder viewModel = this.infoToggle;
        // 7 is 0x1, 0x2 and 0x4 together, so any change re-reads the state. After setViewModel the
        // flags are 0x2: 2 & 7 is 2, so visibility is updated, but 2 & 4 is 0, so the listeners
        // are not attached again.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelToggleState = viewModel.getToggleState();
            }
            // Runs even when the holder or its LiveData is null, which drops the previous
            // observer. A different LiveData replaces the old registration in slot 0.
            updateLiveDataRegistration(TOGGLE_STATE_OBSERVABLE, viewModelToggleState);

            if (viewModelToggleState != null) {
                viewModelToggleStateGetValue = viewModelToggleState.getValue();
            }
            // safeUnbox turns null into false, so the container gets false when there is no
            // holder, no LiveData or no value yet.
            androidxDatabindingViewDataBindingSafeUnboxViewModelToggleStatePresent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleStateGetValue);
        }
        // The listeners are final and never change, so they are attached only on full passes.
        if ((dirtyFlags & 4) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.iv, secondClickListener);
            ThrottledClickListener.setThrottledClickListener(this.ivRight, thirdClickListener);
            ThrottledClickListener.setThrottledClickListener(this.stopLocation, firstClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.setVisibleOrGone(this.containerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelToggleStatePresent);
        }
    }
}
