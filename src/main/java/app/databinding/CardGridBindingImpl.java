/*
 * Locates the views of a grid of six cards with two icons, a label and a list, and accepts one
 * model variable without binding anything to the views. The public constructor maps eleven slots,
 * the root in slot 0 and ten child views found by id in slots 1 to 10, and the private one hands
 * the ten to the base class. setCard stores the model, and executeBindings has no view updates to
 * make, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.R;

import hotel.searchresult.HotelSearchResultViewModel;

public class CardGridBindingImpl extends CardGridBinding2 {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indices the constructor reads; for example, slot 1 is
        // the sixth card and is passed as the eighth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_sixth, 1);
        sViewsWithIds.put(R.id.card_first, 2);
        sViewsWithIds.put(R.id.icon_first_2, 3);
        sViewsWithIds.put(R.id.card_fourth, 4);
        sViewsWithIds.put(R.id.card_second, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.card_fifth, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.card_third, 9);
        sViewsWithIds.put(R.id.recycler_view_12, 10);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // General Variables
    private long mDirtyFlags = -1L;

    public CardGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so each index has to
        // be checked against its parameter.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        setRootTag(view);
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
            // Value 2 keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 2;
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
        // Only id 211 is accepted and cast to HotelSearchResultViewModel; other ids return false.
        if (211 == variableId) {
            setCard((HotelSearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(HotelSearchResultViewModel Card) {
        this.viewModel = Card;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on variables, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
