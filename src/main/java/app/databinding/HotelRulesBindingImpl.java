/*
 * Fills an expandable card whose content includes a nested rules dialog binding. setViewModel
 * stores a HotelPolicies and sets bit 0x1. invalidateAll sets 0x2 and also invalidates the nested
 * binding. executeBindings hands the model to the nested binding and resets its two flags only on
 * a full invalidate. It then runs the nested binding's pending work in the same pass. Lifecycle
 * owner changes go to both bindings, and pending state is checked on both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.booking.HotelPolicies;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public class HotelRulesBindingImpl extends ExpandableCardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Seven binding slots. The include sits inside the LinearLayout in slot 1, and its binding
        // is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"fragment_hotel_rules_dialog"}, new int[]{2}, new int[]{R.layout.fragment_hotel_rules_dialog});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ratingComplete, 3);
        viewIds.put(2131364510, 4);
        viewIds.put(R.id.fill_vertical, 5);
        viewIds.put(R.id.layoutSearchRoot, 6);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final HotelDetailBinding9 rulesDialog;
    public HotelRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private HotelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (EnExpandableLayout) bindings[6], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (MaterialTextView) bindings[4]);
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rulesDialog = (HotelDetailBinding9) bindings[2];
        // Registers the nested binding as contained by this one.
        setContainedBinding(this.rulesDialog);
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
        // Work is pending if either this binding or the nested one has unwritten changes.
        if (rulesDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 can overwrite bit 0x1. Nothing is lost, because the 0x3 mask also
            // matches 0x2, so the model is still passed on.
            dirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so it writes all of its views when
        // executeBindingsOn runs it.
        rulesDialog.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both bindings use one lifecycle.
        rulesDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setViewModel((HotelPolicies) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(HotelPolicies ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelPolicies ViewModel = mViewModel;
        // Runs on a model change or a full invalidate. A null model is passed on to the nested
        // binding as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rulesDialog.setModel(ViewModel);
        }
        // Matches only 0x2. A plain setViewModel (0x1) therefore leaves both flags at whatever
        // values they were last given.
        if ((dirtyFlags & 0x2L) != 0) {
            // both options of the included dialog start disabled
            this.rulesDialog.setFlagA(false);
            this.rulesDialog.setFlagB(false);
        }
        // Runs the nested binding only after its variables are set, so its pass sees the new model
        // and flags.
        executeBindingsOn(rulesDialog);
    }
}
