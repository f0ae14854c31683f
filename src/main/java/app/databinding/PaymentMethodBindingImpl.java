/*
 * Binds a payment-method card from one nullable model object. setPaymentMethod stores the model
 * and marks bit 0x1, and invalidateAll marks 0x2; mask 0x3 covers both. executeBindings reads the
 * label, icon URI and status from the model. It applies them as the title text, a loaded icon
 * image and the radio button's enabled state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dornenex.model.response.CommonPaymentMethod;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodBindingImpl extends PaymentMethodBinding2  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final CardView cardView;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone refreshes every view, because the only mask in executeBindings is 0x3.
            this.dirtyFlags = 2l;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slots 4 to 6 are views without binding expressions, located by id; the other slots of
        // the seven-slot array come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_5, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.radio_container, 6);
    }

    public PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root and is kept locally; the other six slots become base-class
        // fields in the order passed here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ExpandableLayout) bindings[5]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[6]
            , (RadioButton) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 162 is accepted; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (162 == variableId) {
            setPaymentMethod((CommonPaymentMethod) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable CommonPaymentMethod PaymentMethod) {
        this.paymentMethod = PaymentMethod;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.response.CommonPaymentMethod paymentMethod = this.paymentMethod;
        java.lang.String paymentMethodImageUrl = null;
        java.lang.String paymentMethodLabel = null;
        boolean paymentMethodStatus = false;

        if ((dirtyFlags & 0x3) != 0) {

                // A null model leaves the defaults: the icon loader receives null, the title is
                // cleared and the radio button is disabled. A model whose getStatus() is false
                // also disables the button but still shows its label and icon.
                if (paymentMethod != null) {
                    // read paymentMethod.getLabel()
                    paymentMethodLabel = paymentMethod.getLabel();
                    // read paymentMethod.getIconUri()
                    paymentMethodImageUrl = paymentMethod.getIconUri();
                    // read paymentMethod.getStatus()
                    paymentMethodStatus = paymentMethod.getStatus();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // These three updates always run together because they share one dirty mask. Only the
            // radio button's enabled state is set here; its checked state is not touched.
            app.binding.utils.ViewBindings.loadImage(this.iconImage, paymentMethodImageUrl);
            this.radioButton.setEnabled(paymentMethodStatus);
            TextViewBindingAdapter.setText(this.titleText, paymentMethodLabel);
        }
    }
}
