/*
 * Binds a hotel offer detail screen whose root includes an offer-warning layout; it has no
 * variables of its own. mapBindings builds 12 slots: the root in 0, the included layout's binding
 * in 1 and views found by id in 2 to 11. The included binding is kept in offer and registered as
 * local field 0, so its changes set bit 1 of mDirtyFlags through onFieldChange. Every rebind,
 * invalidation, pending check and lifecycle owner is forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

public class HotelDetailOfferBinding extends DetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout root;
    private final ImageTextCardBinding offer;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        // Index 0 means the include sits directly in the root; its binding goes to slot 1, which
        // the private constructor reads as offer.
        includes.setIncludes(0, new String[]{"list_item_hotel_detail_offer_warning"}, new int[]{1}, new int[]{R.layout.list_item_hotel_detail_offer_warning});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.action_menu_to_gift_card, 3);
        sparseIntArray.put(R.id.viewBottom, 4);
        sparseIntArray.put(2131364473, 5);
        sparseIntArray.put(R.id.action_button, 6);
        sparseIntArray.put(R.id.reviewsLayout, 7);
        sparseIntArray.put(R.id.card_subtitle_text, 8);
        sparseIntArray.put(R.id.home_toolbar, 9);
        sparseIntArray.put(R.id.tvTitle, 10);
        sparseIntArray.put(2131364861, 11);
    }

    public HotelDetailOfferBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onOfferChanged(ImageTextCardBinding imageTextCardBinding, int fieldId) {
        // Reacts only to field id 0, a change of the whole included binding; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.offer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is kept apart from bit 1, which onOfferChanged sets for the included
            // binding.
            this.mDirtyFlags = 2;
        }
        this.offer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOfferChanged((ImageTextCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.offer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything; this layout binds no values.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.offer);
    }

    private HotelDetailOfferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives a BaseListItemBinding made from the included layout's root, a
        // second binding object over the same views that offer wraps; the other casts follow the
        // id slots from the static table.
        super(bindingComponent, view, 1, (Button) bindings[3], (Button) bindings[6], (MaterialDivider) bindings[9], (TextView) bindings[7], (ConstraintLayout) bindings[4], BaseListItemBinding.bind(((ImageTextCardBinding) bindings[1]).getRoot()), (TextView) bindings[5], (TextView) bindings[8], (RecyclerView) bindings[11], (Toolbar) bindings[2], (TextView) bindings[10]);
        this.mDirtyFlags = -1;
        this.offer = (ImageTextCardBinding) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Registers offer so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.offer);
        setRootTag(view);
        invalidateAll();
    }
}
