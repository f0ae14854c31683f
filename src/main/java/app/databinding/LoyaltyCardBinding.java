/*
 * Shows one loyalty card entry. setLoyaltyCard stores the card, marks bit 0x1 and requests a
 * rebind; executeBindings then reads the airline name and card number and writes them into
 * titleText and valuText. The card is read only during that pass, so later changes inside the same
 * object reach the views only after the setter or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

/**
 * Binds a loyalty card row: the card's airline name and number go to the two text views.
 */
public class LoyaltyCardBinding extends LoyaltyCardItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The listed ids go to slots 3 to 6 of the seven-slot array from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 3);
        sViewsWithIds.put(R.id.cardCompany, 4);
        sViewsWithIds.put(R.id.cardNumber, 5);
        sViewsWithIds.put(R.id.cardIcon, 6);
    }

    /**
     * The outer card view, kept so its tag can be cleared at construction.
     */
    private final com.google.android.material.card.MaterialCardView cardView;
    // 0x1: loyalty card changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    public LoyaltyCardBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoyaltyCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 holds the root card view.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.valuText.setTag(null);
        setRootTag(root);

        // First pass with the full-rebind bit, so both texts are set, to null while no card is
        // set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only when at least one field is bound to new data.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which mask 0x3 in executeBindings handles
                // the same way as a card change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted; a value of another class fails with ClassCastException.
        if (139 == variableId) {
            setLoyaltyCard((com.dornenex.model.entity.profile.LoyaltyCardListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
    public void setLoyaltyCard(com.dornenex.model.entity.profile.LoyaltyCardListResponse LoyaltyCard) {
        this.loyaltyCard = LoyaltyCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter call during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornenex.model.entity.profile.LoyaltyCardListResponse loyaltyCard = this.loyaltyCard;
        java.lang.String loyaltyCardTitle = null;
        java.lang.String loyaltyCardDescription = null;

        // Example: if a card is set and later replaced by null, the next pass writes null into
        // both texts and clears what the old card showed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loyaltyCard != null) {
                loyaltyCardTitle = loyaltyCard.getAirlineName();
                loyaltyCardDescription = loyaltyCard.getCardNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, loyaltyCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuText, loyaltyCardDescription);
        }
    }

}
