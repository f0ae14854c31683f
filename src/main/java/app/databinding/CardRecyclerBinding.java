/*
 * Concrete data binding that maps a card layout's three views into RecyclerBinding2: the CardView
 * root at slot 0, a title view at slot 1 and a RecyclerView at slot 2. It accepts a
 * FlightDetailsViewModel through setVariable or setViewModel but writes nothing into the views.
 * executeBindings only clears the dirty flags, so binding here is bookkeeping for the
 * pending-state checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flightdetail.FlightDetailsViewModel;
import com.pelrilio.android.dornenex.R;

public class CardRecyclerBinding extends RecyclerBinding2{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final CardView cardContainer;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1;
    public CardRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a three-element array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.cardContainer = (CardView) bindings[0];
        // The root's tag is cleared once mapBindings has used it; setRootTag then records this
        // binding on the root view.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (211 == variableId) {
            setViewModel((FlightDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightDetailsViewModel ViewModel) {
        // Stores the model without touching dirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
