/*
 * Binds a layout with two radio buttons in a group, two images and a guideline, and accepts a
 * ProfileViewModel as variable 211. No expression uses the model: setViewModel only stores it, and
 * executeBindings clears the flags without touching any view. The flag methods still follow the
 * usual cycle: invalidateAll sets bit 0x2 and requests a rebind, and hasPendingBindings reports
 * any set bit until a pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public class PaymentOptionsBinding extends RadioFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child view is found by id, in slots 1 to 6. Slot 0 is the root, which gives the
        // 7-slot bindings array.
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(R.id.image_one, 3);
        sViewsWithIds.put(R.id.radio_group_2, 4);
        sViewsWithIds.put(R.id.radio_two_2, 5);
        sViewsWithIds.put(R.id.radio_one_2, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public PaymentOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (Guideline) bindings[1]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[4]
        );
        // The root is kept in this class rather than the superclass, and its tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 211 is reported as not handled, and the value is dropped.
        if (211 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Sets no dirty bit, notifies no property and requests no rebind. hasPendingBindings is
        // therefore unaffected, and the views keep their current state.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass. No view reads the
        // stored model.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
