/*
 * Wraps an included saved-card item binding in a frame layout and forwards a stored-card variable
 * to it. setCard sets bit 0x2, invalidateAll sets 0x4 and also invalidates the child, and a change
 * reported by the child sets 0x1. executeBindings pushes the card only for bits 0x2 or 0x4, but
 * always runs the child's pending bindings afterwards. Pending state, invalidation and the
 * lifecycle owner are each passed through to the child.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class SavedCardListBinding extends StoredCardItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Has one entry, for root slot 0: the included layout list_item_saved_card fills slot 1 of
        // the two-slot array. viewsWithIds is null since no other view takes a slot.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0
            , new String[] {"list_item_saved_card"}
            , new int[] {1}
            , new int[] {R.layout.list_item_saved_card});
        viewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout cardContainer;

    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public SavedCardListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SavedCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 makes field 0 the included binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.ListItemSavedCardBinding) bindings[1]
            );
        // Links the child to this binding as its container before the first rebind is requested.
        this.setContainedBinding(this.mBinding);
        this.cardContainer = (android.widget.FrameLayout) bindings[0];
        this.cardContainer.setTag(null);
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
        // Also reports pending work when only the child has unbound changes.
        if (this.mBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        this.mBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSavedCardChanged((app.databinding.ListItemSavedCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSavedCardChanged(app.databinding.ListItemSavedCardBinding SavedCard, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Any other id returns false and changes
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setCard((com.dornenex.model.response.CommonPaymentStoredCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@androidx.annotation.Nullable com.dornenex.model.response.CommonPaymentStoredCard Card) {
        this.mCard = Card;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.response.CommonPaymentStoredCard card = mCard;



        // Example: setCard(card) leaves snapshot 0x2, and 0x2 & 0x6 is non-zero, so the card goes
        // to the child. A child change alone gives 0x1, which misses the mask, so the card is not
        // pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mBinding.setStoredCard(card);
        }
        // Runs outside the mask checks, so the child's own pending bindings run on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mBinding);
    }
}
