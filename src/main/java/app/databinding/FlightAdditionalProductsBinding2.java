/*
 * Concrete data binding that maps the inflated view tree once, then on each rebind pushes values
 * from its bindable variables into two included bindings and a button. Every tracked setter stores
 * its value, sets one bit in mDirtyFlags, notifies the property and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits are set. Changes reported by the two included bindings reach it through onFieldChange, and
 * a click on the banner slot reaches onClick, which calls the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.click.ClickBindings;
import app.binding.utils.ViewBindings;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.R;

public class FlightAdditionalProductsBinding2 extends FlightAdditionalProductsBinding implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings which included layouts sit inside which parent view and at which array
     * slot to create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression, so
     * mapBindings places them at indices 6 through 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout toolbarContainer;
    /**
     * The one click listener of this binding. It is created once in the constructor and attached
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bit set of pending changes: 1 toolbar include, 2 card title include, 4 pricing, 8 title, 16
     * subtitle, 64 fragment, 128 summary, 256 full invalidate. Bits 512 and 1024 appear only in
     * the local copy inside executeBindings. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // 14 slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root, contains the include placed at slot 4, and slot 2 contains the include
        // at slot 5. The constructor casts slot 4 to ToolbarBinding and slot 5 to
        // CardTitleBinding.
        sIncludes.setIncludes(0, new String[]{"layout_flight_toolbar"}, new int[]{4}, new int[]{R.layout.layout_flight_toolbar});
        sIncludes.setIncludes(2, new String[]{"en_toolbar_edit_layout"}, new int[]{5}, new int[]{R.layout.en_toolbar_edit_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.book_button, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.footer_layout, 11);
        sViewsWithIds.put(R.id.dropdown_icon, 12);
        sViewsWithIds.put(R.id.banner_layout, 13);
    }

    /**
     * mapBindings walks the root once and returns a 14-slot array of views and included bindings,
     * which the private constructor casts slot by slot.
     */
    public FlightAdditionalProductsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FlightAdditionalProductsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar include and slot 1
        // the card title include, which onFieldChange tells apart. Each cast must match the view
        // type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[10]
                , (android.widget.Button) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (CardTitleBinding) bindings[5]
                , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[3]
                , (ToolbarBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[6]
        );
        // Starts with every bit set. invalidateAll at the end then replaces the flags with 256
        // alone.
        this.mDirtyFlags = -1L;
        // Clears the tag each mapped view carried from the layout, once mapping no longer needs
        // it.
        this.bannerSlot.setTag(null);
        // Links the included binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.bannerSlotTitleLayout);
        this.submitButton.setTag(null);
        setContainedBinding(this.footerViewBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.toolbarContainer.setTag(null);
        // Tags the root view with this binding, so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback6 = new ClickHandler(this, 1);
        // Runs last, so the first rebind sees all fields assigned.
        invalidateAll();
    }

    /**
     * fieldId 0 means the observed object changed as a whole. Any other property id is ignored and
     * returns false, so it triggers no rebind.
     */
    private boolean onChangeBannerSlotTitleLayout(CardTitleBinding bannerSlotTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the card title handler above, but for the toolbar include and bit 1.
     */
    private boolean onChangeFooterViewBinding(ToolbarBinding footerViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 256 alone is enough: every mask in executeBindings
            // contains it. For example, 388 = 256 + 128 + 4.
            mDirtyFlags = 256L;
        }
        // The included bindings keep their own flags, so each is invalidated separately before the
        // rebind is scheduled.
        footerViewBinding.invalidateAll();
        bannerSlotTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerViewBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerSlotTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 the card title include. Any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeBannerSlotTitleLayout((CardTitleBinding) object, fieldId);
        }
        return onChangeFooterViewBinding((ToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerViewBinding.setLifecycleOwner(lifecycleOwner);
        bannerSlotTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each listed id selects one setter, and a value of the wrong type fails the cast. An
        // unlisted id stores nothing and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((checkout.AdditionalProductsHolder) variable);
        } else if (1 == variableId) {
            setFragment((com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment) variable);
        } else if (211 == variableId) {
            setSummary((checkout.FlightBookingViewModel) variable);
        } else if (76 == variableId) {
            setPricing((app.flightdetail.FlightDetailViewModel) variable);
        } else if (152 == variableId) {
            setTitle((String) variable);
        } else if (169 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable checkout.AdditionalProductsHolder Item) {
        this.mItem = Item;
    }

    /**
     * The fragment is read only at click time, so no mask in executeBindings contains bit 64. The
     * rebind it requests updates no view of this binding directly.
     */
    public void setFragment(@Nullable com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 128 belongs to masks 388 and 384, so a new summary refreshes the combined title text and
     * the four route values.
     */
    public void setSummary(@Nullable checkout.FlightBookingViewModel Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setPricing(@Nullable app.flightdetail.FlightDetailViewModel Pricing) {
        this.mPricing = Pricing;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment fragmentFragment = mFragment;
        // fragment != null
        boolean fragmentFragmentJavaLangObjectNull = false;

        fragmentFragmentJavaLangObjectNull = (fragmentFragment) != (null);
        if (fragmentFragmentJavaLangObjectNull) {
            fragmentFragment.showBaggageSummaryDialog();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. Changes that arrive while the views are
        // being updated set fresh bits and get their own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // summary
        checkout.FlightBookingViewModel summary = mSummary;
        // title
        String titleValue = mTitle;
        // subtitle
        String subtitleValue = mSubtitle;
        // summary.roundTrip
        boolean summaryRoundTrip = false;
        // pricing
        app.flightdetail.FlightDetailViewModel pricing = mPricing;
        // summary.passengerCount
        java.lang.String summaryPassengerCount = null;
        // pricing.searchTitle + " - " + pricing.searchQuery
        java.lang.String pricingSearchTitlePricingSearchQuery = null;
        // pricing?.searchQuery
        java.lang.String pricingSearchQuery = null;
        // summary.destinationCode
        java.lang.String summaryDestinationCode = null;
        // summary.originCode
        java.lang.String summaryOriginCode = null;
        // pricing.searchTitle + pricing.searchQuery
        java.lang.String pricingSearchTitlePricingSearchQuery2 = null;
        // !summary.roundTrip ? pricing.searchTitle + " - " + pricing.searchQuery : pricing.searchTitle + pricing.searchQuery
        java.lang.String summaryRoundTripPricingSearchTitlePricingSearchQueryPricingSearchTitlePricingSearchQuery = null;
        // pricing?.searchTitle
        java.lang.String pricingSearchTitle = null;
        // !summary.roundTrip
        boolean summaryRoundTripJavaLangObjectNull = false;

        // Mask 388 covers summary, pricing and full invalidate, which are the inputs of the title
        // text. With no summary, roundTrip stays false and the one-way branch is chosen.
        if ((dirtyFlags & 388L) != 0) {
            if (summary != null) {
                // read summary.roundTrip
                summaryRoundTrip = summary.isRoundTrip();
            }

            // Holds !roundTrip, whatever the variable's name. The same value is passed to
            // setChecked further down.
            summaryRoundTripJavaLangObjectNull = !summaryRoundTrip;

            if ((dirtyFlags & 388L) != 0) {
                // Records the branch in the local flags: 1024 builds the one-way text and 512 the
                // round-trip text.
                if (summaryRoundTripJavaLangObjectNull) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 384L) != 0) {
                if (summary != null) {
                    // read summary.passengerCount
                    summaryPassengerCount = summary.getPassengerCount();
                    // read summary.destinationCode
                    summaryDestinationCode = summary.getDestinationCode();
                    // read summary.originCode
                    summaryOriginCode = summary.getOriginCode();
                }
            }
        }
        // 1536 = 1024 + 512, so this block runs whenever the 388 block ran. If pricing is null,
        // both parts stay null and Java string concatenation yields "null - null" or "nullnull".
        if ((dirtyFlags & 1536L) != 0) {

            if (pricing != null) {
                // read pricing.searchQuery
                pricingSearchQuery = pricing.getSearchQuery();
                // read pricing.searchTitle
                pricingSearchTitle = pricing.getSearchTitle();
            }
            // Example: title "A" and query "B" give "A - B" here and "AB" in the round-trip branch
            // below.
            if ((dirtyFlags & 1024L) != 0) {
                // read pricing.searchTitle + " - " + pricing.searchQuery
                pricingSearchTitlePricingSearchQuery = pricingSearchTitle + " - " + pricingSearchQuery;
            }
            if ((dirtyFlags & 512L) != 0) {
                // read pricing.searchTitle + pricing.searchQuery
                pricingSearchTitlePricingSearchQuery2 = pricingSearchTitle + pricingSearchQuery;
            }
        }
        if ((dirtyFlags & 388L) != 0) {
            if (summaryRoundTripJavaLangObjectNull) {
                // read !summary.roundTrip ? pricing.searchTitle + " - " + pricing.searchQuery : pricing.searchTitle + pricing.searchQuery
                summaryRoundTripPricingSearchTitlePricingSearchQueryPricingSearchTitlePricingSearchQuery = pricingSearchTitlePricingSearchQuery;
            } else {
                // read !summary.roundTrip ? pricing.searchTitle + " - " + pricing.searchQuery : pricing.searchTitle + pricing.searchQuery
                summaryRoundTripPricingSearchTitlePricingSearchQueryPricingSearchTitlePricingSearchQuery = pricingSearchTitlePricingSearchQuery2;
            }
        }
        // batch finished
        if ((dirtyFlags & 256) != 0) {
            // Runs only on a full invalidate. The click listener and the two fixed Boolean values
            // are set once, not on every change.
            ClickBindings.setOnClick(this.bannerSlot, this.mCallback6);
            this.bannerSlotTitleLayout.setIsBack(Boolean.FALSE);
            this.bannerSlotTitleLayout.setVisible(Boolean.TRUE);
        }
        if ((dirtyFlags & 388) != 0) {
            // Receives whichever text the 512/1024 branch selected above.
            this.bannerSlotTitleLayout.setFirstName(summaryRoundTripPricingSearchTitlePricingSearchQueryPricingSearchTitlePricingSearchQuery);
        }
        // Values that come only from summary. A pricing-only change (bit 4) skips these setters.
        if ((dirtyFlags & 384) != 0) {
            this.bannerSlotTitleLayout.setEmail(summaryDestinationCode);
            // Passes !roundTrip, which is true for a one-way search and when there is no summary.
            this.bannerSlotTitleLayout.setChecked(summaryRoundTripJavaLangObjectNull);
            this.bannerSlotTitleLayout.setAddress(summaryOriginCode);
            this.bannerSlotTitleLayout.setCity(summaryPassengerCount);
        }
        if ((dirtyFlags & 272) != 0) {
            ViewBindings.setLabel(this.submitButton, subtitleValue);
        }
        if ((dirtyFlags & 264) != 0) {
            this.footerViewBinding.setTitle(titleValue);
        }
        // Runs the includes' pending bindings after this binding has handed them new values.
        executeBindingsOn(footerViewBinding);
        executeBindingsOn(bannerSlotTitleLayout);
    }
}
