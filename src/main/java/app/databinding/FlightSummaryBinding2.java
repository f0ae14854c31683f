/*
 * Binds a card layout to three inputs (an index, a FlightListener item and a SearchViewModel) and
 * forwards them into two included child bindings. Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, recomputes only the outputs whose bits are set, and flushes both children in the same
 * pass. The footer child is shown only when the view model has an outbound flight and the index is
 * 1. Clicks on the button reach item.onButtonClicked through ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import clickbinding.ClickBindingAdapter;
import extensions.ViewExtensions;

public class FlightSummaryBinding2 extends ListCardBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slot 0, the root, declares two included layouts that mapBindings places in slots 2 and
        // 3. The 14 here matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[]{"layout_search_result_toolbar", "flight_summary_departure_container"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_search_result_toolbar
                , R.layout.flight_summary_departure_container});

        // Views located by resource id land in slots 4 to 13. Slots 0 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.departure_container, 4);
        sViewsWithIds.put(R.id.return_card_view, 5);
        sViewsWithIds.put(R.id.code_view, 6);
        sViewsWithIds.put(R.id.banner_frame_layout, 7);
        sViewsWithIds.put(cardtek.masterpass.R.id.icon, 8);
        sViewsWithIds.put(R.id.price_view, 9);
        sViewsWithIds.put(R.id.seat_count_view, 10);
        sViewsWithIds.put(R.id.flight_badge_layout, 11);
        sViewsWithIds.put(R.id.tags_view, 12);
        sViewsWithIds.put(R.id.flights_view, 13);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public FlightSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array from the view tree, and the private constructor
        // unpacks it by slot index into the superclass's typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FlightSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, which onFieldChange later receives as localFieldId 0
        // and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.divider.MaterialDivider) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (app.databinding.SearchButtonsBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (app.databinding.SearchItemBinding2) bindings[3]
                , (android.widget.TextView) bindings[12]
        );
        this.button.setTag(null);
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs last, so the first pass sees every field and the already-built click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each block in executeBindings tests a mask that contains 0x40, so this single bit
            // re-runs all of them. The children are invalidated separately.
            dirtyFlags = 0x40L;
        }
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it or either child still holds unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        contentBinding.setLifecycleOwner(lifecycle_owner);
        footerBinding.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id. An unknown id changes nothing and returns false.
        if (69 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (1 == variableId) {
            setItem((app.callbacks.FlightListener) variable);
        } else if (58 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (211 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(java.lang.Integer Index) {
        this.index = Index;
        synchronized (this) {
            // Bit 0x4 makes the next pass push index to contentBinding and re-evaluate footer
            // visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setItem(app.callbacks.FlightListener Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x8 makes the next pass push item into both children.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
    }
    @Override
    public void setViewModel(com.pelrilio.android.dornenex.features.search.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass push viewModel into both children and re-check its
            // outbound flight.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A child change arrives under its local field id. A fieldId of 0 means all of that
        // child's properties changed.
        switch (localFieldId) {
            case 0:
                return onPrimaryModelChanged((app.databinding.SearchItemBinding2) object, fieldId);
            case 1:
                return onSecondaryModelChanged((app.databinding.SearchButtonsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryModelChanged(SearchItemBinding2 PrimaryModel, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0:
                {
                    synchronized (this) {
                        // No block below tests 0x1, so the rebind this return triggers only
                        // reaches the executeBindingsOn calls at the end.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onSecondaryModelChanged(SearchButtonsBinding SecondaryModel, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer index = this.index;
        app.callbacks.FlightListener item = this.item;
        boolean hasOutboundFlight = false;
        boolean footerVisible = false;
        com.pelrilio.android.dornenex.features.search.SearchViewModel viewModel = this.viewModel;
        java.lang.Object viewModelGetOutboundFlight = null;


        // 0x64 covers index, viewModel and full invalidation. Bits 0x80 and 0x100 are added only
        // to the local copy, to record which outboundFlight branch applies.
        if ((dirtyFlags & 0x64L) != 0) {
            if(viewModel != null) {
                    viewModelGetOutboundFlight = viewModel.getOutboundFlight();
            }

            hasOutboundFlight = viewModelGetOutboundFlight != null;
                if((dirtyFlags & 0x64L) != 0) {
                        if(hasOutboundFlight) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }


        // Example: with an outbound flight and index 1 the result is true. Index 0, a null index
        // (unboxed to 0) or a null viewModel gives false.
        footerVisible = (((dirtyFlags & 0x100L) != 0) ? (ViewDataBinding.safeUnbox(index) == 1) : false);
        if((dirtyFlags & 0x64L) != 0) {
                if(!hasOutboundFlight) {
                        footerVisible = false;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes after construction, so it is attached only on full
            // invalidation.
            ClickBindingAdapter.setOnClick(this.button, this.clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    // read item
                    contentBinding.setRouteInfo(item);
                    // read item
                    footerBinding.setSearchItem(item);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    // read index
                    contentBinding.setPosition(index);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel
                    contentBinding.setSearchModel(viewModel);
                    // read viewModel
                    footerBinding.setSearchFilter(viewModel);
        }
        // The footer child's root is shown or hidden whenever index, viewModel or everything
        // changed.
        if ((dirtyFlags & 0x64L) != 0) {
                ViewExtensions.setShownOrHidden(footerBinding.getRoot(), footerVisible);
        }
        // The children are flushed after their setters so they render the new inputs in this same
        // pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int _internalCallbackActionId, android.view.View _internalCallbackSendView) {
        // item
        app.callbacks.FlightListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Handles button clicks routed by ClickHandler and does nothing while item is null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onButtonClicked();
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): contentBinding
        flag 2 (0x4L): index
        flag 3 (0x8L): item
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.outboundFlight == null
        flag 8 (0x100L): viewModel.outboundFlight != null
    flag mapping end*/
}
