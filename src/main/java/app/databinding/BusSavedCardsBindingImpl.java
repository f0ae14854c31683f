/*
 * Binds a FrameLayout root that includes one list_item_bus_saved_cards layout, and forwards the
 * single BusStorageCard variable into that inner binding. setStorageCard stores the card, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits, and calls
 * setCard on the included binding when the card bit or the invalidate-all bit is set. The included
 * binding's pending state, invalidation and lifecycle owner all follow this binding's. Every
 * method that touches dirtyFlags does so inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornenex.model.entity.bus.search.BusStorageCard;
import com.pelrilio.android.dornenex.R;

public class BusSavedCardsBindingImpl extends BusStorageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: index 0 is the root, and the root's include list places one layout at
        // binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[] {"list_item_bus_saved_cards"}
                , new int[] {1}
                , new int[] {R.layout.list_item_bus_saved_cards});
        // No view is found by id alone; both slots come from the root or the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout root;

    // runtime
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Bus saved cards binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public BusSavedCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array, with the root at 0 and the included binding at 1,
        // before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusSavedCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; onFieldChange handles slot 0 as a
        // BusStorageCardBinding2.
        super(bindingComponent, root, 1
                , (BusStorageCardBinding2) bindings[1]
        );
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests are routed through this binding.
        setContainedBinding(this.included);
        this.root = (FrameLayout) bindings[0];
        // Clears the plain tag that marked the root for mapping; setRootTag then stores this
        // binding on the root under its own key, so the binding can be found again from the view.
        this.root.setTag(null);
        setRootTag(root);

        // Sets the full-refresh bit, so the first pass pushes the initial card, even a null one,
        // to the included binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when the included binding has work of its own, because executeBindings
        // also runs the included binding.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. It replaces any bits already set, and because it lies
            // inside the 0x6 mask that executeBindings tests, the card is sent again.
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views and not
        // only its card variable.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardItem((BusStorageCardBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardItem(BusStorageCardBinding2 cardItem, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == com.pelrilio.android.dornenex.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false so the caller knows the
        // layout has no such variable. A value that is not a BusStorageCard fails the cast.
        if (30 == variableId) {
            setStorageCard((BusStorageCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStorageCard(@Nullable BusStorageCard card) {
        this.storageCard = card;
        synchronized (this) {
            // Bit 0x2 marks the card as changed; setting it twice before a pass still gives a
            // single update.
            dirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 30 that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them in one locked step. A change made while
        // this pass runs then sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusStorageCard card = this.storageCard;
        // Mask 0x6 is card (0x2) or invalidate-all (0x4). After setStorageCard the bits are 0x2,
        // 0x2 & 0x6 = 0x2, and the card is passed on. After only a cardItem change the bits are
        // 0x1, 0x1 & 0x6 = 0, and setCard is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.included.setCard(card);
        }
        // Runs the included binding's pending work in this same pass whatever bits were set, so a
        // cardItem change (0x1) still reaches its views.
        ViewDataBinding.executeBindingsOn(this.included);
    }

    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}
