/*
 * Binds the flight overview screen and drives an included bottom price bar. The bar is local field
 * 0, so its changes arrive through onFieldChange and set bit 0x1. setActivity sets 0x2,
 * setViewModel sets 0x4, and invalidateAll sets 0x8 and also invalidates the bar. executeBindings
 * pushes the activity, the fixed title, the button text, the button flag and the price from the
 * view model into the bar, then runs the bar's own pending bindings. Pending state, invalidation
 * and the lifecycle owner are all passed down to the bar.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.flightdetail.FlightsOverviewViewModel;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightsOverviewActivity;

public class FlightOverviewBinding extends OverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // One include in layout slot 0: the bottom price layout, placed in binding slot 1, which
        // the constructor passes on as viewBottomPrice.
        sIncludes.setIncludes(0, new String[] { "view_bottom_price" }, new int[] { 1 }, new int[] { 2131559468 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back_container, 3);
        sViewsWithIds.put(2131365732, 4);
        sViewsWithIds.put(R.id.loading_container, 5);
        sViewsWithIds.put(R.id.scan_container, 6);
        sViewsWithIds.put(R.id.progress_bar_container, 7);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    public FlightOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is taken as a change to the included bar and sets bit 0x1; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeBottomPrice(ViewBottomPriceBinding bottomPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the bar has its own unbound changes.
        if (viewBottomPrice.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        viewBottomPrice.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPrice((ViewBottomPriceBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBottomPrice.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setActivity((FlightsOverviewActivity) variable);
            return true;
        }
        if (211 == variableId) {
            setViewModel((FlightsOverviewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setActivity(FlightsOverviewActivity activity) {
        this.activity = activity;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(FlightsOverviewViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightsOverviewActivity activity = this.activity;
        FlightsOverviewViewModel viewModel = this.viewModel;
        // 0xa is the activity bit 0x2 plus full invalidation 0x8, and 0xc is the view model bit
        // 0x4 plus 0x8; for example after setViewModel alone, flags 0x4 give activityDirty 0 and
        // viewModelDirty 0x4, so only the price is refreshed.
        long activityDirty = 0xaL & dirtyFlags;
        long viewModelDirty = 0xcL & dirtyFlags;
        // A null view model gives a null price, which is still passed to the bar when
        // viewModelDirty is set.
        Spannable spannable = viewModelDirty != 0L && viewModel != null ? viewModel.getSpannable() : null;
        if (activityDirty != 0L) {
            viewBottomPrice.setActivity(activity);
        }
        // The title and button text are read from the root view's resources and set only on full
        // invalidation, because nothing else ever changes them.
        if ((dirtyFlags & 0x8L) != 0) {
            viewBottomPrice.setTitle(getRoot().getResources().getString(2132017200));
            viewBottomPrice.setButtonText(getRoot().getResources().getString(2132018081));
            viewBottomPrice.setShowButton(Boolean.TRUE);
        }
        if (viewModelDirty != 0L) {
            viewBottomPrice.setPrice(spannable);
        }
        // Must come after the setters above so the bar binds the values it was just given in this
        // same pass.
        executeBindingsOn(viewBottomPrice);
    }

    private FlightOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included bar, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[3], (FrameLayout) bindings[6],
                (FrameLayout) bindings[7], (LinearLayout) bindings[5], (AppCompatTextView) bindings[4],
                (ViewBottomPriceBinding) bindings[1], (ConstraintLayout) bindings[2]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        // Registers the bar as a child binding of this one, so it is bound as part of this screen.
        setContainedBinding(viewBottomPrice);
        setRootTag(root);
        invalidateAll();
    }
}
