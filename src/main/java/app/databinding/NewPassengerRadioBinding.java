/*
 * Binds a passenger choice row. The radio button's text is the PassengerWrapper's display name, or
 * a fixed literal when there is no model or the name is null. setPassengerTitleModel sets bit 1
 * and invalidateAll sets bit 2; executeBindings acts when either is set (mask 3), so both paths
 * recompute the same single text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.PassengerWrapper;

public class NewPassengerRadioBinding extends PassengerRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only select_icon is located by id (slot 2); slot 1 is the radio button and slot 0 the
        // root.
        sViewsWithIds.put(R.id.select_icon, 2);
    }

    public NewPassengerRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewPassengerRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RadioButton) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the first pass after construction sets the text even
            // before any model is set, which yields the fallback literal.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        if (153 == variableId) {
            setPassengerTitleModel((PassengerWrapper) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPassengerTitleModel(@Nullable PassengerWrapper PassengerTitleModel) {
        this.passengerModel = PassengerTitleModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String DisplayName = null;
        boolean bVal1 = false;
        long DirtyFlags;
        String RadioTitle = null;
        synchronized (this) {
            DirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PassengerWrapper PassengerModel = this.passengerModel;

        if ((DirtyFlags & 3) != 0L) {
            if (PassengerModel != null) {
                DisplayName = PassengerModel.getDisplayName();
            }
            // Only null triggers the fallback; any non-null name is used as it is. Example: a null
            // model leaves DisplayName null, bVal1 becomes true, and the radio shows the literal.
            bVal1 = DisplayName == null;
            if ((DirtyFlags & 3) != 0L) {
                if (bVal1) {
                    // Bits 8 and 4 record the branch in the local copy only; nothing reads them
                    // later.
                    DirtyFlags |= 8;
                } else {
                    DirtyFlags |= 4;
                }
            }
        }

        if ((DirtyFlags & 3) != 0L) {
            if (bVal1) {
                RadioTitle = "Yeni yolcu";
            } else {
                RadioTitle = DisplayName;
            }
        }

        if ((DirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.selectRadio, RadioTitle);
        }
    }
}
