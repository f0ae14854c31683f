/*
 * Binds an animated empty-state layout whose Lottie view, two text views and two buttons are found
 * once and passed to AnimatedDialogBinding, with no variables bound. The public constructor maps
 * the root into a 6-slot array from idToIndex; the private one casts slots 1 to 5 for the parent
 * and keeps slot 0 as the root ConstraintLayout. pendingFlags is set by invalidateAll at
 * construction, reported by hasPendingBindings, and only cleared by executeBindings, which writes
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieEmptyStateBinding extends AnimatedDialogBinding {


    /**
     * Null, so no included-layout table is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray idToIndex;

    // View ids and their slots in the bindings array
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.anticipate, 1);
        idToIndex.put(2131365219, 2);
        idToIndex.put(2131365218, 3);
        idToIndex.put(R.id.address_input_holder, 4);
        idToIndex.put(R.id.primary_button_2, 5);
    }


    private long pendingFlags;
    private final ConstraintLayout rootLayout;

    public LottieEmptyStateBinding(@NonNull DataBindingComponent bootstrap, @NonNull View root) {
        this(bootstrap, root, ViewDataBinding.mapBindings(bootstrap, root, 6, bindingComponent, idToIndex));
    }

    private LottieEmptyStateBinding(DataBindingComponent bootstrap, View root, Object[] bindings) {
        // Slots 4 and 5 are the two buttons and slot 1 the animation view; a slot holding another
        // view type throws ClassCastException.
        super(bootstrap, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (LottieAnimationView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.pendingFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
