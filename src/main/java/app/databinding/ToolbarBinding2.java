/*
 * Holds the view references of a layout with a ConstraintLayout root and no bound expressions.
 * mapBindings fills 11 slots: the root at 0 and ten views found through VIEWS_WITH_IDS. The
 * constructor hands those views to the base class in the order its parameters expect. setVariable
 * stores nothing and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ToolbarBinding2 extends ActionFooterBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot numbers here must stay below the 11 passed to mapBindings and match the casts in
        // the constructor.
        VIEWS_WITH_IDS.put(R.id.view, 1);
        VIEWS_WITH_IDS.put(R.id.startVertical, 2);
        VIEWS_WITH_IDS.put(R.id.beginOnFirstDraw, 3);
        VIEWS_WITH_IDS.put(R.id.text1, 4);
        VIEWS_WITH_IDS.put(R.id.spinnerMonth, 5);
        VIEWS_WITH_IDS.put(R.id.start_guideline, 6);
        VIEWS_WITH_IDS.put(R.id.image_logo, 7);
        VIEWS_WITH_IDS.put(R.id.cardInfoContainer, 8);
        VIEWS_WITH_IDS.put(2131365873, 9);
        VIEWS_WITH_IDS.put(R.id.adultValueText, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1L;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 10, the EnBtn, comes
        // first and slot 1, a plain View, comes last. Each cast must match the view found in its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EnBtn) bindings[10]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (Guideline) bindings[6]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[4]
            , (FrameLayout) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the reference is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 1 keeps hasPendingBindings true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag under the lock that
            // hasPendingBindings also takes.
            this.dirtyFlags = 0;
        }
    }
}
