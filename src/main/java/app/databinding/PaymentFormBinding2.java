/*
 * Binds a card payment form that contains a nested binding, phoneField. The static tables tell
 * mapBindings where the included button_secondary layout's binding and the id-only views land in a
 * ten-slot array. phoneField is registered as a contained binding and kept in step with this one:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. This
 * binding has no variables of its own, so its rebind only clears its flags and then executes
 * phoneField.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class PaymentFormBinding2 extends TextInputFormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots. setIncludes(1, ...) says the view in slot 1, the inner
        // LinearLayout, contains the include named button_secondary, whose binding goes into slot
        // 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"button_secondary"},
            new int[] {2},
            new int[] {R.layout.button_secondary});
        // The id-only views fill slots 3 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_name_layout, 3);
        sViewsWithIds.put(R.id.phone_layout, 4);
        sViewsWithIds.put(R.id.phone_edit_text, 5);
        sViewsWithIds.put(R.id.due_date_edit_text, 6);
        sViewsWithIds.put(R.id.card_number_edit_text, 7);
        sViewsWithIds.put(R.id.security_edit_text, 8);
        sViewsWithIds.put(R.id.card_name_edit_text, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set at first, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PaymentFormBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // One local field, id 0, is observed and handled by onFieldChange below. Several arguments
        // share a type (three FixedTextInputEditTexts, three TextInputLayouts), so keep each index
        // matched to the superclass order.
        super(_bindingComponent, _root, 1
            , (FixedTextInputEditText) _bindings[7]
            , (TextInputLayout) _bindings[6]
            , (MaterialCardView) _bindings[0]
            , (AppCompatImageView) _bindings[3]
            , (FixedTextInputEditText) _bindings[9]
            , (TextInputLayout) _bindings[8]
            , (IconTextBinding7) _bindings[2]
            , (FixedTextInputEditText) _bindings[5]
            , (TextInputLayout) _bindings[4]
            );
        // card is slot 0, the root of the form.
        this.card.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[1];
        this.rootLayout.setTag(null);
        // Registers phoneField as nested in this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(phoneField);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in phoneField counts as pending here, so a caller waiting for false also
        // waits for the phone field.
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; onChangeViewModel sets 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates phoneField too, so its views are refreshed in the same pass that
        // requestRebind schedules.
        phoneField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives phoneField the same owner, so the values it observes follow the same lifecycle.
        this.phoneField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is an IconTextBinding7; its change events are passed on with their
                // field id.
                return onChangeViewModel((IconTextBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IconTextBinding7 ViewModel, int fieldId) {
        // Only a change to all properties (BR._all) marks this binding dirty. A single-property
        // change returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs phoneField's pending work now, inside this binding's pass, instead of waiting for
        // its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(phoneField);
    }
}
