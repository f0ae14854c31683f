/*
 * Binds the flight detail bottom sheet and drives the included price bar from three variables: the
 * price listener, the highlighted title text and the dialog itself. Each setter stores its value,
 * sets its own dirty bit, notifies and requests a rebind. executeBindings snapshots and clears the
 * flags, pushes only the dirty values into the included binding, and then executes that binding.
 * Bit 0x20 means everything, and the first pass also wires the throttled close click that
 * dismisses the dialog.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailDialog;
import app.auth.ui.ActionListener;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;

/**
 * Implements ClickCallback so that ClickHandler can route the close icon's click back to
 * handleClick. The price bar is the payment's DetailBinding2 (view_bottom_price), its setters under that base's names.
 */
public class FlightDetailBinding8 extends FlightDetailBinding7 implements ClickHandler.ClickCallback {

    /**
     * Six slots: the root at 0, a tagged image view at 1, the include at 2 and three id-mapped
     * views at 3 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewIdMap;

    static {
        // Layout index 0, the root, includes view_bottom_price into slot 2, so mapBindings puts
        // the inflated child binding there.
        includes.setIncludes(0,
            new String[] {"view_bottom_price"},
            new int[] {2},
            new int[] {R.layout.view_bottom_price});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.flight_detail_container, 3);
        viewIdMap.put(R.id.icon_close, 4);
        viewIdMap.put(com.google.android.material.R.id.container, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and handed to the throttled click adapter on the first full
     * pass.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 included binding changed, 0x4 priceInfo, 0x8 highlightedText, 0x10 flightDetail,
     * 0x20 full invalidate. It starts as -1, so everything is pending.
     */
    private long mDirtyFlags = -1L;

    public FlightDetailBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private FlightDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included DetailBinding2 is observed as field 0, and its changes
        // set bit 0x1.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (DetailBinding2) bindings[2]
            , (LinearLayout) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as contained by this binding, so its rebinds run through this
        // parent.
        setContainedBinding(includedLayout);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set. The masks in executeBindings all include
                // 0x20, so one bit refreshes every value.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a dirty include, so both are checked.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generated variable ids to the setters; any id not listed returns false.
        switch(variableId) {
            case 206: {
                setSubtitle((String) variable);
                return true;
            }
            case 68: {
                setPriceInfo((ActionListener) variable);
                return true;
            }
            case 205: {
                setHighlightedText((Spannable) variable);
                return true;
            }
            case 1: {
                setFlightDetail((FlightDetailDialog) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is ignored because the close icon is the only click source. With no dialog
        // set, the click does nothing.
        BottomSheetDialogFragment fragment = flightDetail;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public void setFlightDetail(FlightDetailDialog FlightDetail) {
        this.flightDetail = FlightDetail;
        synchronized(this) {
            // Marks only the flightDetail bit, so the next pass recomputes just the enabled flag
            // unless other bits are also set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPriceInfo(ActionListener PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setHighlightedText(Spannable HighlightedText) {
        this.highlightedText = HighlightedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
    }

    /**
     * Local field 0 is the included DetailBinding2; no other local fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomPriceChange((DetailBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onBottomPriceChange(DetailBinding2 FlightDetail, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false, and the change is not
        // treated as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so LiveData-based bindings inside the price bar follow the same
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so setters that run during this pass
        // queue a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                ActionListener priceInfo = this.priceInfo;
                Spannable highlightedText = this.highlightedText;
                FlightDetailDialog flightDetail = this.flightDetail;
        // Each mask pairs a variable's bit with the full-invalidate bit 0x20. After setPriceInfo
        // alone the flags are 0x4, so 0x24 gives 4 and the price is rebound, while 0x28 and 0x30
        // give 0 and those values are skipped.
        long priceInfoDirty = 0x24L & dirtyFlags;
        long highlightedTextDirty = 0x28L & dirtyFlags;
        long flightDetailDirty = 0x30L & dirtyFlags;
        // True only when the dialog bit is dirty, a dialog is set and getShowSearchHint returns
        // true; a null dialog disables the bar.
        boolean flightDetailSelectable = flightDetailDirty != 0 && flightDetail != null ? flightDetail.getShowSearchHint() : false;

        // Runs on the first pass and after invalidateAll: it installs the close click and fixes
        // the action label and unchecked state.
        if ((dirtyFlags & 0x20L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.iconView, clickCallback);
            this.includedLayout.setActionText(getRoot().getResources().getString(R.string.continue_text));
            this.includedLayout.setCheckedFlag(Boolean.FALSE);
        }
        if (priceInfoDirty != 0) {
            this.includedLayout.setStatusModel(priceInfo);
        }
        if (flightDetailDirty != 0) {
            this.includedLayout.setEnabledFlag(flightDetailSelectable);
        }
        if (highlightedTextDirty != 0) {
            this.includedLayout.setSpannedTitle(highlightedText);
        }
        // Flushes the include after all its setters have run, so it applies the new values in this
        // same pass.
        executeBindingsOn(includedLayout);
    }
}
