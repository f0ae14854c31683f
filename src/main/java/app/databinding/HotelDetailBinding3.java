/*
 * Binds a hotel detail screen with 40 view slots. Slot 1 holds two included layouts that are bound
 * as child bindings at slots 2 and 3. Two variables, a header wrapper and the detail view model,
 * are passed down into the superclass's headerInclude and errorInclude rather than written onto
 * views here. Setters and child-change callbacks mark bits in one dirty mask; executeBindings
 * swaps that mask out under the lock, forwards whichever variables changed, then runs the pending
 * bindings of both includes. Invalidation, pending checks and the lifecycle owner are all passed
 * on to those two includes.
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

import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;

/**
 * Binds the hotel detail screen: two includes inside the collapsing toolbar plus the header and
 * error includes, driven by a header model and the view model.
 */
public class HotelDetailBinding3 extends ItineraryDetailBinding {

    /**
     * Inside the view at slot 1, the two named layouts are inflated as child bindings at slots 2
     * and 3; 40 is the total slot count, and the same count is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts IMAGES_INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        IMAGES_INCLUDE = new ViewDataBinding.IncludedLayouts(40);
        IMAGES_INCLUDE.setIncludes(1, new String[]{"aa_hotel_detail_images_recycler", "en_toolbar_hotel_detail"}, new int[]{2, 3}, new int[]{R.layout.aa_hotel_detail_images_recycler, R.layout.en_toolbar_hotel_detail});
        // Views without binding tags are found by id and placed in slots 4 to 39. The constructor
        // casts each slot to the type the superclass expects, so a changed index here can fail
        // with a ClassCastException at construction.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edt_sender_mail_input_layout, 4);
        VIEW_IDS.put(R.id.action_invoice_detail, 5);
        VIEW_IDS.put(R.id.privacyLayout, 6);
        VIEW_IDS.put(R.id.hotel_detail_tabs, 7);
        VIEW_IDS.put(R.id.scroll_view, 8);
        VIEW_IDS.put(2131364702, 9);
        VIEW_IDS.put(R.id.ll_content, 10);
        VIEW_IDS.put(R.id.cv_return, 11);
        VIEW_IDS.put(R.id.action_child, 12);
        VIEW_IDS.put(R.id.ll_includings, 13);
        VIEW_IDS.put(2131365002, 14);
        VIEW_IDS.put(R.id.postLayout, 15);
        VIEW_IDS.put(R.id.tvShimmerTotalPriceTitleOld, 16);
        VIEW_IDS.put(R.id.tvShimmerTotalPriceOld, 17);
        VIEW_IDS.put(R.id.tvShimmerTotalPriceInfoOld, 18);
        VIEW_IDS.put(R.id.staticPostLayout, 19);
        VIEW_IDS.put(R.id.tvTotalPriceTitleOld, 20);
        VIEW_IDS.put(R.id.tv_flight_origin, 21);
        VIEW_IDS.put(R.id.tvTotalPriceOld, 22);
        VIEW_IDS.put(R.id.tvTotalPriceInfoOld, 23);
        VIEW_IDS.put(R.id.departure_label, 24);
        VIEW_IDS.put(R.id.two_card_layout, 25);
        VIEW_IDS.put(R.id.couponFragment, 26);
        VIEW_IDS.put(R.id.cvvError, 27);
        VIEW_IDS.put(R.id.action_checkinFragment_to_collapsableWebviewFragment, 28);
        VIEW_IDS.put(R.id.ll_footer, 29);
        VIEW_IDS.put(2131365001, 30);
        VIEW_IDS.put(R.id.SHOW_PROGRESS, 31);
        VIEW_IDS.put(R.id.tvShimmerTotalPriceTitle, 32);
        VIEW_IDS.put(R.id.tvShimmerTotalPrice, 33);
        VIEW_IDS.put(R.id.tvShimmerTotalPriceInfo, 34);
        VIEW_IDS.put(R.id.staticLayout, 35);
        VIEW_IDS.put(R.id.tvTotalPriceTitle, 36);
        VIEW_IDS.put(R.id.tvTotalPrice, 37);
        VIEW_IDS.put(R.id.tvTotalPriceInfo, 38);
        VIEW_IDS.put(R.id.couponsLayout, 39);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 toolbar child changed, 2 images child changed, 4 header model, 8 view model, 16
     * invalidate all; starting at -1 keeps the binding pending before its first pass.
     */
    private long dirtyFlags = -1;

    public HotelDetailBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, IMAGES_INCLUDE, VIEW_IDS));
    }

    /**
     * Only fieldId 0, a whole-object change reported by the child, marks bit 2; any other field id
     * is ignored and returns false.
     */
    private boolean onImagesChanged(ImageViewerBinding ImagesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 for the toolbar child, again only on fieldId 0.
     */
    private boolean onToolbarChanged(ToolbarTimerBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both includes are also checked, so a change inside an include counts as pending even
        // when this mask is clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which executeBindings treats as both variables changed, then
            // invalidates the includes so their own views rebind too.
            dirtyFlags = 16L;
        }
        headerInclude.invalidateAll();
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 correspond to the local field count of 2 passed to the
        // superclass; the id decides which cast and handler apply.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarTimerBinding) object, fieldId);
            case 1:
                return onImagesChanged((ImageViewerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes use the same owner as this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 selects the header wrapper and 211 the view model; passing an object of the wrong
        // type for either id throws ClassCastException at the cast.
        if (82 == variableId) {
            setHeaderModel((app.booking.HotelDetailHeaderWrapper) variable);
        } else if (211 == variableId) {
            setViewModel((app.hotel.detail.HotelDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable HotelDetailHeaderWrapper headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            // Set under the lock so it cannot be lost to the swap-and-clear in executeBindings.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Sets bit 8, following the same pattern as the header model setter.
     */
    @Override
    public void setViewModel(@Nullable HotelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The values are read once into locals, so both include updates in this pass use the same
        // objects.
        HotelDetailHeaderWrapper headerModel = this.headerModel;
        HotelDetailViewModel viewModel = this.viewModel;
        // 20 = 4 | 16: the header model changed or everything was invalidated.
        if ((dirtyFlags & 20L) != 0) {
            this.headerInclude.setHotelModel(headerModel);
        }
        // 24 = 8 | 16. The view model feeds both includes, so they always update together.
        if ((dirtyFlags & 24L) != 0) {
            this.headerInclude.setTripModelBinding(viewModel);
            this.errorInclude.setSearch(viewModel);
        }
        // The includes run their pending bindings in this pass even when neither variable changed,
        // so changes inside them are applied here.
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(errorInclude);
    }

    private HotelDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the local field count, matching the two child-binding ids handled in onFieldChange;
        // each slot cast must match the view type the superclass declares.
        super(bindingComponent, view, 2
                , (app.databinding.ImageViewerBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[26]
                , (com.google.android.material.button.MaterialButton) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[21]
                , (app.databinding.ToolbarTimerBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[20]
        );
        // Registers the include as a child so its rebind requests go through this binding; this
        // happens before invalidateAll, which touches both includes.
        setContainedBinding(this.headerInclude);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.errorInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 16 and invalidates the includes, so the first pass pushes both variables down
        // even while they are still null.
        invalidateAll();
    }

}
