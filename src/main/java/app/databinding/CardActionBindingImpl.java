/*
 * Shows one of two states of an action sheet, chosen by a nullable Boolean flag, and sends a tap
 * on the second button to the bound ApproveDialog model. setFlag and setViewModel store their
 * value, set their own dirty bit and request a rebind. executeBindings copies and clears the bits,
 * updates visibility when the flag bit or the initial bit is set, and attaches the click listener
 * only when the initial bit is set. The model is read at click time, so its dirty bit causes no
 * view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.injection3.ApproveDialog;

import callback.ClickHandler;

public class CardActionBindingImpl extends SheetActionsBinding implements ClickHandler.ClickCallback {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slots 0 to 4 hold the root and the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.second_icon, 5);
        sViewsWithIds.put(R.id.first_label, 6);
        sViewsWithIds.put(R.id.first_button_2, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // General Variables
    // bit 0: flag, bit 1: model, bit 2: listener setup
    private long mDirtyFlags = -1L;

    public CardActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.firstIcon.setTag(null);
        this.secondButton.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLabel.setTag(null);
        View view = root;
        setRootTag(view);
        // Id 1 is never checked, because onClick handles every click the same way.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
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
            // Bit 2 alone, whose value 4 also passes the 0x5 mask, so the first pass both applies
            // visibility and attaches the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 107 is the flag and id 1 the model; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (107 == variableId) {
            setFlag((Boolean) variable);
        } else if (1 == variableId) {
            setViewModel((ApproveDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setViewModel(ApproveDialog ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean Flag = this.mFlag;
        // safeUnbox turns a null flag into false. Example: with a null flag, flagBoolean is false
        // and flagNotBoolean true, so setVisibleOrGone gets true for the icon, second button and
        // second label and false for the footer label; a true flag reverses each call.
        boolean flagBoolean = false;
        boolean flagNotBoolean = false;

        // 0x5 is bit 0 (flag) or bit 2 (initial); a model change alone (value 2) skips the
        // visibility work.
        if ((dirtyFlags & 0x5L) != 0) {


            flagBoolean = ViewDataBinding.safeUnbox(Flag);


            flagNotBoolean = ViewDataBinding.safeUnbox(!flagBoolean);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Flag
            ViewBindings.setVisibleOrGone(this.firstIcon, flagNotBoolean);
            ViewBindings.setVisibleOrGone(this.secondButton, flagNotBoolean);
            ViewBindings.setVisibleOrGone(this.secondLabel, flagNotBoolean);
            ViewBindings.setVisibleOrGone(this.footerLabel, flagBoolean);
        }
        // Later flag changes leave the listener in place, since only the initial bit reaches this
        // step.
        if ((dirtyFlags & 0x4L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.secondButton, this.clickListener);
        }
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        ApproveDialog viewModel = this.mModel;
        // viewModel.invokeDismissAction()
        if (viewModel != null) viewModel.invokeDismissAction();
    }

}
