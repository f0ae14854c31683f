/*
 * Binds one row from four inputs: a label, a selected flag, an expanded flag and a fragment
 * callback. Each setter records its input as a bit in dirtyFlags, and executeBindings later turns
 * the pending bits into text, visibility and click-listener updates. Every read and write of
 * dirtyFlags happens under the binding's lock, and views are touched only in executeBindings. A
 * tap on the root goes through a ClickHandler into onClick, which forwards the expanded flag to
 * the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;

import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class FlightDetailItemBinding2 extends FlightDetailBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Places the view found by the id sellerHotelText into slot 6 of the array that mapBindings
     * fills.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final View.OnClickListener clickListener;
    /**
     * The bits are 1 for label, 2 for selected, 4 for expanded, 8 for callback and 16 for a full
     * rebind. The starting value of -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.sellerHotelText, 6);
    }

    public FlightDetailItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing it in is enough, because 16 is part of every mask
            // executeBindings tests (16, 17, 18 and 20), so every view refreshes.
            this.dirtyFlags = 16;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Maps a variable id to its setter. An unknown id returns false so the caller knows it was
        // not handled, and a value of the wrong type makes the cast throw ClassCastException.
        if (207 == variableId) {
            setLabel((String) variable);
        } else if (116 == variableId) {
            setSelected((Boolean) variable);
        } else if (126 == variableId) {
            setFavorite((Boolean) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setCallback((FlightDetailFragment) variable);
        }
        return true;
    }

    public void setCallback(FlightDetailFragment callback) {
        this.mFlightDetailModel = callback;
        synchronized (this) {
            // No mask in executeBindings checks bit 8, so a new callback changes no view. onClick
            // reads this field at tap time instead.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSelected(Boolean value) {
        this.mIsSelected = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setFavorite(Boolean value) {
        this.mIsExpanded = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public void setLabel(String value) {
        this.mFlightCode = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int titleViewVisibility;
        int toggleVisibility;
        int expandedVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, rather than being lost.
            this.dirtyFlags = 0;
        }
        String label = this.mFlightCode;
        Boolean isSelected = this.mIsSelected;
        Boolean isExpanded = this.mIsExpanded;
        // Mask 18 is the selected bit plus the full-rebind bit. For example, after
        // setSelected(true) alone, dirtyFlags is 2 and 2 & 18 = 2, so priceView becomes VISIBLE. A
        // null flag unboxes to false and gives GONE.
        long selectedDirty = dirtyFlags & 18;
        int collapsedVisibility = 0;
        if (selectedDirty != 0) {
            boolean selected = ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0) {
                dirtyFlags |= selected ? 64 : 32;
            }
            if (selected) {
                titleViewVisibility = View.VISIBLE;
            } else {
                titleViewVisibility = View.GONE;
            }
        } else {
            titleViewVisibility = 0;
        }
        long expandedDirty = 20 & dirtyFlags;
        if (expandedDirty != 0) {
            boolean expanded = ViewDataBinding.safeUnbox(isExpanded);
            if (expandedDirty != 0) {
                dirtyFlags |= expanded ? 5376 : 2688;
            }
            // When expanded is true, the subtitle is INVISIBLE and the second and third icons are
            // VISIBLE. When it is false, the subtitle is VISIBLE, the second icon is GONE and the
            // third is INVISIBLE. INVISIBLE keeps a view's space in the layout; GONE removes it.
            toggleVisibility = expanded ? View.VISIBLE : View.INVISIBLE;
            collapsedVisibility = expanded ? View.INVISIBLE : View.VISIBLE;
            if (expanded) {
                expandedVisibility = View.VISIBLE;
            } else {
                expandedVisibility = View.GONE;
            }
        } else {
            toggleVisibility = 0;
            expandedVisibility = 0;
        }
        // The throttled listener is attached only on a full rebind, which the constructor always
        // triggers.
        if ((dirtyFlags & 16) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if (expandedDirty != 0) {
            this.subtitleView.setVisibility(collapsedVisibility);
            this.secondIconView.setVisibility(expandedVisibility);
            this.thirdIconView.setVisibility(toggleVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            this.priceView.setVisibility(titleViewVisibility);
        }
    }

    @Override
    public final void onClick(int flag, View view) {
        // Reading the fields at tap time means the latest values count. With no callback set the
        // tap does nothing, and a null expanded flag is passed on as null.
        Boolean isExpanded = this.mIsExpanded;
        FlightDetailFragment fragment = this.mFlightDetailModel;
        if (fragment != null) {
            fragment.showVirtualInterliningInfo(isExpanded);
        }
    }

    private FlightDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout and slots 1 to 6 hold the child views; slot 6
        // comes from viewIdMap.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.secondIconView.setTag(null);
        this.thirdIconView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // The flag argument 1 is what onClick receives, and onClick does not use it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
