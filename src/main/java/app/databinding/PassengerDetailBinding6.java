/*
 * Binds a passenger detail layout: a ConstraintLayout root with a title text view, a RecyclerView
 * list and a Material confirm button. The constructor maps those children into slots 1 to 3 and
 * calls invalidateAll, which sets the single dirty bit 0x4 and requests a rebind. setVariable
 * routes two variable ids to setters that only store the value in the parent's fields. No
 * expressions exist here, so executeBindings just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

import app.passenger.details.PassengerFormItem;

public class PassengerDetailBinding6 extends PassengerDetailBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each child's resource id to its slot in the array mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.passengerTitle, 1);
        sViewsWithIds.put(R.id.passengerList, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public PassengerDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0 and the three id-mapped children at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PassengerDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (button, list, title), which
        // reverses slot order. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here; hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 139 expects a PassengerFormItem and id 4 a PassengerDetailActivity; a wrong type
            // fails the cast. Any other id returns false.
            if (139 == variableId) {
                setPassengerInfo((PassengerFormItem) variable);
            }
            else if (4 == variableId) {
                setActivity((PassengerDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PassengerDetailActivity Activity) {
        // Stores the reference in the parent's field for code that reads it later.
        this.activity = Activity;
    }
    @Override
    public void setPassengerInfo(@Nullable PassengerFormItem PassengerInfo) {
        // Stores the reference in the parent's field for code that reads it later.
        this.passengerInfo = PassengerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind pass only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
