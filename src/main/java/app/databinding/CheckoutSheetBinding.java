/*
 * Binds a checkout bottom sheet. The title text shows the description of an ExpandableDescription,
 * and a tap on the logo image dismisses the sheet fragment held as the checkout view model. Each
 * setter stores its variable, sets its bit in dirtyFlags and requests a rebind. executeBindings
 * later copies and clears the flags under the lock, then updates only the views whose bits are
 * set. Bit 0x1 marks the payment model, 0x2 the checkout fragment and 0x4 a full invalidation. The
 * click path reads the fragment field when the tap happens, so it needs no binding step of its
 * own.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

import checkout.ExpandableDescription;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrilio.android.dornenex.features.checkout.ExpandableDetailFragment;

public class CheckoutSheetBinding extends CheckoutBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365392, 3);
        sViewsWithIds.put(2131365351, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }

    // listeners
    private final View.OnClickListener mClickListener;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * the single bit 0x4.
     */
    private long dirtyFlags = -1L;

    public CheckoutSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckoutSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ScrollView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[3]
        );
        this.topLayout.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. The 0x5 mask in executeBindings includes it, so a
            // full invalidation rebinds both the title and the click listener.
            dirtyFlags = 0x4L;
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
        // 199 and 1 are the only variable ids accepted. Any other id returns false, which tells
        // the caller the variable was not handled.
        if (199 == variableId) {
            setPaymentViewModel((ExpandableDescription) variable);
        } else if (1 == variableId) {
            setCheckoutViewModel((ExpandableDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable ExpandableDescription PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setCheckoutViewModel(@Nullable ExpandableDetailFragment CheckoutViewModel) {
        this.mCheckoutViewModel = CheckoutViewModel;
        synchronized (this) {
            // No branch in executeBindings tests 0x2. onClick reads mCheckoutViewModel directly,
            // so a new fragment takes effect on the next tap without any view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass, and that bit is not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpandableDescription paymentViewModel = this.mPaymentViewModel;
        Spanned paymentViewModelDescription = null;

        // 0x5 is the payment bit 0x1 plus the full-invalidation bit 0x4. With a null model the
        // description stays null, and null is still passed to the title.
        if ((dirtyFlags & 0x5L) != 0) {
            // read paymentViewModel.description
            if (paymentViewModel != null) {
                paymentViewModelDescription = paymentViewModel.getDescription();
            }
        }
        // Only bit 0x4 installs the listener. That happens from the constructor and again on any
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.logoImage, mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, paymentViewModelDescription);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BottomSheetDialogFragment checkoutViewModel = this.mCheckoutViewModel;
        boolean checkoutViewModelJavaLangObjectNull = false;
        // The source id is not checked, because only one handler (id 1) exists. If no fragment has
        // been set, the tap does nothing.
        checkoutViewModelJavaLangObjectNull = (checkoutViewModel) != (null);
        if (checkoutViewModelJavaLangObjectNull) {
            checkoutViewModel.dismiss();
        }
    }
}
