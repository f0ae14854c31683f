/*
 * Binds the rooms summary layout to the view fields of its base class, once, at construction. The
 * constructor maps 29 views, passes indices 1..28 to the base in order, clears every tag and
 * registers the binding on the root. After that the class tracks only a dirty flag: invalidateAll
 * sets it to 1, executeBindings clears it to 0, and hasPendingBindings reads it under the same
 * lock. Because executeBindings writes no view, everything shown comes from code that uses the
 * base's view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_hotel_detail_rooms, joined to its base CheckoutSummaryBinding: the base's views are found by their tags binding_1..28
 * in the base constructor's order.
 */
public class ItemHotelDetailRoomsBindingImpl extends app.databinding.CheckoutSummaryBinding {

    /**
     * Begins at -1 (all bits set), so a pending rebind is reported even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemHotelDetailRoomsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 29 holds the root at index 0 and the 28 tagged views at 1..28. A
        // missing tag leaves that slot null and makes its setTag(null) call throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, null));
    }

    private ItemHotelDetailRoomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base tracks no observable fields. The argument order must match the base
        // constructor exactly, and a view whose type differs from its cast, such as the custom
        // recycler view at index 21, fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[28]);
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
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        // Stores this binding on the root under the data binding's keyed tag, so it can be looked
        // up from the view later; this is separate from the plain tags cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base to schedule a rebind pass, which ends in executeBindings clearing the flag
        // back to 0.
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
        // The layout declares no variable this class accepts, so every id is reported as unhandled
        // and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
