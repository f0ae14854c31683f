/*
 * Shows one string from a CalendarWeekState in labelText. setViewModel stores the state, sets bit
 * 0, notifies id 214 and schedules a rebind. executeBindings then reads getFlightDirection and
 * sets the text. invalidateAll sets bit 1, so the same path runs on the first pass; the
 * constructor maps five views and hands four of them to SpinnerRowBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.airport.CalendarWeekState;

public class TitleTextBinding2 extends SpinnerRowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id, slot 0 is the root, and slot 1 has no id entry here.
        sViewsWithIds.put(R.id.value_text_2, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.icon_5, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 214 is accepted, and other ids return false. A value that is not a
        // CalendarWeekState throws ClassCastException.
        if (214 == variableId) {
            setViewModel((CalendarWeekState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarWeekState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Using OR keeps a pending full invalidation (bit 1) if one is already set.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setViewModel during this pass
            // sets bit 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		CalendarWeekState viewModel = this.viewModel;
		String vmFlightDirectionGetFlightDirection0 = null;
        // Mask 0x3 covers both bit 0 (model set) and bit 1 (invalidateAll); either one causes the
        // text to be read again.
        if ((dirtyFlags & 0x3) != 0) {
        
                    // With a null model the string stays null, and null is what gets passed to
                    // setText below.
                    if (viewModel != null) {
                        // read viewModel.flightDirection
                        vmFlightDirectionGetFlightDirection0 = viewModel.getFlightDirection();
                    }
        }

        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, vmFlightDirectionGetFlightDirection0);
        }
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are both AppCompatTextView, so their order alone decides
        // which superclass field each one lands in.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // labelText is the view executeBindings writes to; its tag and the root's are the only
        // ones cleared here.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
