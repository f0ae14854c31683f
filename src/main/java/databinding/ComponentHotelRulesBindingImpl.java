/*
 * Builds the hotel rules binding from one pass over the view tree: mapBindings fills an array of
 * six slots, the root at index 0 and the five views listed in VIEWS_WITH_IDS at indexes 1 to 5.
 * The private constructor hands those slots to the base class in that order. Setting the rules
 * value only stores it, and executeBindings only clears the pending mask, so this class writes no
 * view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import wrappers.HotelRulesWrapper;

/**
 * Binding for layout component_hotel_rules, joined to its base bindings.HotelRulesBinding; the layout has no binding
 * expressions, so the row variable is only stored.
 */
public class ComponentHotelRulesBindingImpl extends bindings.HotelRulesBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slots must stay 1
     * to 5 because slot 0 holds the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.txt_hotel_rules, 1);
        VIEWS_WITH_IDS.put(R.id.txt_important_info, 2);
        VIEWS_WITH_IDS.put(R.id.txt_hotel_facilities, 3);
        VIEWS_WITH_IDS.put(R.id.divider_hotel_rules, 4);
        VIEWS_WITH_IDS.put(R.id.divider_hotel_facilities, 5);
    }

    private long mDirtyFlags = -1L;

    public ComponentHotelRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the array inside the this(...) call, because Java needs the arguments for super
        // ready before any other statement runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ComponentHotelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (View) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value only; the mask and rebind request are left untouched, so this call
     * refreshes no views.
     */
    @Override
    public void setRules(HotelRulesWrapper rules) {
        this.rules = rules;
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
