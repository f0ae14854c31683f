/*
 * Hands the ten views of a footer layout to the base ActionFooterBinding and binds no variables.
 * These are a button, image buttons, texts, a guideline, a frame, an animation view and a plain
 * view. The constructor maps the views, clears their tags, stores this binding on the root and
 * then calls invalidateAll. The rebind cycle only sets and clears one full-refresh bit.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout layout_bus_campaign_srp_design, joined to its base ActionFooterBinding: the base's views are found by their tags binding_1..10
 * in the base constructor's order.
 */
public class LayoutBusCampaignSrpDesignBindingImpl extends app.databinding.ActionFooterBinding {

    private long mDirtyFlags = -1L;

    public LayoutBusCampaignSrpDesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the root, and 1 to 10 go to the base constructor in order,
        // so each cast's index must match the base parameter at that position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private LayoutBusCampaignSrpDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        // setRootTag runs after all the tags are cleared, and then invalidateAll schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bit without touching a view.
            mDirtyFlags = 0;
        }
    }
}
