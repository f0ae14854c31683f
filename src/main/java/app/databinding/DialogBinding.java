/*
 * Concrete binding for a dialog backed by an OtpDialog. It casts the mapped views into the
 * PaymentFormBinding5 fields, wires two click targets to the view model, and tracks pending work
 * in a dirty-flag mask. setViewModel marks bit 0x1 and schedules a rebind. invalidateAll marks bit
 * 0x2, and only that bit installs the click listeners in executeBindings. Clicks arrive through
 * ClickHandler with a callback id; onClick routes id 1 to dismiss and id 2 to resendOtp on
 * whatever view model is set at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.pelrilio.android.dornenex.R;

import app.injection3.OtpDialog;
import callback.ClickHandler;

public class DialogBinding extends PaymentFormBinding5 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view ID to its slot in the array that mapBindings fills. Slots 0 to 2
        // are not listed because those views are found through binding tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.leftLayout, 3);
        sViewsWithIds.put(R.id.closeDialog, 4);
        sViewsWithIds.put(R.id.codeLayout, 5);
        sViewsWithIds.put(R.id.enterCode, 6);
        sViewsWithIds.put(R.id.editTextSmsCode, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.icCircleTimerSecond, 9);
        sViewsWithIds.put(R.id.icCircleTimerFirst, 10);
        sViewsWithIds.put(R.id.icCircleTimerThird, 11);
        sViewsWithIds.put(R.id.notReceiveCode, 12);
        sViewsWithIds.put(R.id.waitSeconds, 13);
        sViewsWithIds.put(R.id.centerFrameForCodeSmsServiceNameText, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. The constructor narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 15 slots, indexes 0 to 14. The private
        // constructor casts them into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (MasterPassEditText) bindings[8]
                , (com.mirovia.turkiye.view.MPText) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
        );
        // Clearing the binding tags after mapping frees the views' tags for ordinary use.
        // setRootTag then records this binding on the root view.
        this.imageFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new callback.ClickHandler(this, 2);
        // ClickHandler passes the id given here to onClick. This listener carries id 1, and
        // cancelClickListener carries id 2.
        confirmClickListener = new callback.ClickHandler(this, 1);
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
            // Assigns rather than ORs, replacing any pending bits with the single bit that
            // reinstalls the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((OtpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A flag set by another thread during
            // this pass then schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners depend on no variable, so they are set only on a full invalidation.
        // imageFirst gets the id 1 listener, and confirmButton gets the id 2 listener.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.imageFirst, confirmClickListener);
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.confirmButton, cancelClickListener);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {

        switch(callbackId) {
            case 1: {
                // viewModel
                OtpDialog viewModel = DialogBinding.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read when the click happens, so a model set after binding
                // still receives it. With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // viewModel
                OtpDialog viewModel = DialogBinding.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for id 2: resendOtp is called only when a view model is present at
                // click time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendOtp();
                }
                break;
            }
        }
    }
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener confirmClickListener;
}
