/*
 * Connects a screen layout rooted in a CoordinatorLayout to its binding. A static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the typed fields of the superclass. Slot 0 is the root, and slot 1 is wrapped by
 * SummaryCardsBinding.bind when present. The binding declares no variables and observes no fields,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

/**
 * Its only state is the dirty flag that schedules a rebind, since the local field count passed up
 * is 0.
 */
@SuppressWarnings("deprecation")
public class ComposeScreenBinding extends ScreenContainerBinding {

    /**
     * Null means mapBindings gets no included-layout table; the view in slot 1 is wrapped by hand
     * in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final CoordinatorLayout rootLayout8;

    /**
     * Nonzero while a rebind is pending; it starts at -1 (every bit set) and invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags;
    static {
        // Maps each view id to its index in the bindings array, using indices 1 to 13 with index 0
        // as the root, which is why mapBindings is asked for 14 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.advanceFlightSearchV, 1);
        viewIdMap.put(R.id.cardViewFetching, 2);
        viewIdMap.put(R.id.containerFlight, 3);
        viewIdMap.put(R.id.cvFooter, 4);
        viewIdMap.put(2131364907, 5);
        viewIdMap.put(R.id.cardViewFlightSearch, 6);
        viewIdMap.put(R.id.cardViewFlightSearchClose, 7);
        viewIdMap.put(R.id.clFlightSearch, 8);
        viewIdMap.put(R.id.consBack, 9);
        viewIdMap.put(R.id.consBottom, 10);
        viewIdMap.put(R.id.globalLoading, 11);
        viewIdMap.put(R.id.buttonFlightSearchNow, 12);
        viewIdMap.put(R.id.customActionButton, 13);
    }

    public ComposeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views under root into a 14-slot array and hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    private ComposeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, not slot order (6, 7, 2, 8, 1
        // and so on). A missing slot-1 view gives a null included binding instead of a failed bind
        // call.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , bindings[1] != null ? SummaryCardsBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // -1 marks everything dirty until invalidateAll below replaces it.
        this.dirtyFlags = -1;
        this.rootLayout8 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root layout view before setRootTag associates this binding with
        // root.
        this.rootLayout8.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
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
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
