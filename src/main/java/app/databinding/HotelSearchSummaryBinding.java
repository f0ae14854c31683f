/*
 * Drives a search summary layout from two inputs. An ImageViewerViewModel's page-label LiveData
 * feeds classText, and a RoomDetailViewModel's values fill the price, date, guest and room texts
 * and toggle several views. Setters record an input, mark a bit in mDirtyFlags and request a
 * rebind, and a LiveData change reaches onFieldChange, which marks bit 0x1. executeBindings takes
 * and clears the flags under the lock, then refreshes only the view groups whose mask bits are
 * set, so a label change never touches the price views and a price change never touches classText.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings; // the tree's visibleOrGone adapter
import app.booking.HotelRoomGroup;
import com.dornenex.model.entity.hotel.search.HotelSearchParameters;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import app.imageviewer.ImageViewerViewModel;
import hotel.roomdetail.RoomDetailViewModel;

public class HotelSearchSummaryBinding extends SearchResultsBinding10 {

    @SuppressWarnings("ALL")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("ALL")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 11 to 25 are found by these ids, slots 1 to 10 are the ten bound views found by
        // binding tag, and slot 0 is the root, giving the 26 slots passed to mapBindings.
        sViewsWithIds.put(R.id.spinner_buttons, 11);
        sViewsWithIds.put(R.id.close_btn, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.nosale_btn, 14);
        sViewsWithIds.put(R.id.reset_btn, 15);
        sViewsWithIds.put(R.id.left_layout, 16);
        sViewsWithIds.put(R.id.problemLeftType, 17);
        sViewsWithIds.put(R.id.problemLeftTitle, 18);
        sViewsWithIds.put(R.id.problemLeftContent, 19);
        sViewsWithIds.put(R.id.problemRightTitle, 20);
        sViewsWithIds.put(R.id.problemRightType, 21);
        sViewsWithIds.put(R.id.problemRightContent, 22);
        sViewsWithIds.put(R.id.product_problem_header_layout, 23);
        sViewsWithIds.put(R.id.number_sale_title, 24);
        sViewsWithIds.put(R.id.problem_order_number, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HotelSearchSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private HotelSearchSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1 because only the page-label LiveData is watched, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (EnBtn) bindings[9]
            , (EnBtn) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (EnRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the binding tags on the ten bound views and the root once they are resolved,
        // before setRootTag links the root to this binding.
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.filterContainer.setTag(null);
        this.resultsTitle.setTag(null);
        this.column1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.sortText.setTag(null);
        this.footerText.setTag(null);
        this.routeText.setTag(null);
        this.classText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the current inputs, which may still be
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It falls inside both executeBindings masks, 0x15
                // and 0x18, so both view groups are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes ids 87, 98 and 211 to their setters. Each value is cast, so a value of the wrong
        // type throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (87 == variableId) {
            setListener((HotelRoomGroup) variable);
        }
        else if (98 == variableId) {
            setOfferViewModel((ImageViewerViewModel) variable);
        }
        else if (211 == variableId) {
            setPriceDetail((RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferViewModel(@Nullable ImageViewerViewModel OfferViewModel) {
        // Stores the model, marks bit 0x4, notifies observers of property 98 and schedules a
        // rebind. Bit 0x4 is only in mask 0x15, so only classText is refreshed.
        this.mOfferViewModel = OfferViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setPriceDetail(@Nullable RoomDetailViewModel PriceDetail) {
        // Same sequence with bit 0x8 and property 211. Bit 0x8 is only in mask 0x18, so only the
        // price-detail views are refreshed.
        this.mPriceDetail = PriceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setListener(@Nullable HotelRoomGroup Listener) {
        // Only assigns mSearchViewModel: it sets no dirty bit and requests no rebind.
        this.mSearchViewModel = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page-label LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        // Field id 0 means the LiveData value itself changed. It sets bit 0x1, which lies in mask
        // 0x15, so the next pass rereads the label. Returning true tells ViewDataBinding that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offerItemReciprocityEnableStatus = false;
        // Both models are read once into locals, so a setter running mid-pass cannot mix two
        // models in one refresh.
        ImageViewerViewModel offerViewModel = this.mOfferViewModel;
        int offerItemImagesGetValueSizeI = 0;
        java.lang.String roomCountText = null;
        HotelSearchParameters priceDetailGetSearchParameters = null;
        java.lang.String priceDetailGetLabel = null;
        java.lang.String offerViewModelGetPageLabelValue = null;
        boolean priceDetailHasRoomFacilities = false;
        int offerItemImagesGetValueSizeInt0 = 0;
        androidx.lifecycle.LiveData offerViewModelGetPageLabel = null;
        RoomDetailViewModel priceDetail = this.mPriceDetail;
        boolean priceDetailAllOffersFlexible = false;
        int priceDetailGetSearchParametersGetRoomCount = 0;
        java.lang.String priceDetailGetSearchParametersGetRoomCountToString = null;
        java.lang.String stringValueOfOfferItemImagesGetValueSizeAndroidxDCount = null;
        java.lang.String priceDetailTotalGuestCount = null;
        boolean priceDetailIsOfferValueInRange = false;
        java.lang.String priceDetailFormattedOfferValue = null;
        java.lang.String priceDetailGetSearchParametersGetDateRangeDisplay = null;

        // Example: after setOfferViewModel the flags are 0x4. 0x4 & 0x15 is nonzero, so this block
        // runs, while 0x4 & 0x18 is zero, so the price block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (offerViewModel != null) {
                    // read offerViewModel.getPageLabel()
                    offerViewModelGetPageLabel = offerViewModel.getPageLabelText();
                }
                // Registration runs even when the value is null. This replaces or removes the
                // watch on any LiveData from an earlier model, so an old model's label stops
                // triggering rebinds.
                updateLiveDataRegistration(0, offerViewModelGetPageLabel);

                // With no model or no LiveData, the label stays null and classText is set from
                // null.
                if (offerViewModelGetPageLabel != null) {
                    // read the current value of offerViewModel.getPageLabel()
                    offerViewModelGetPageLabelValue = (java.lang.String) offerViewModelGetPageLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With priceDetail null, every read keeps its default: null texts, false flags and
                // a room count of 0.
                if (priceDetail != null) {
                    // read priceDetail.getTotalGuestCount()
                    priceDetailTotalGuestCount = priceDetail.getTotalGuestCount();
                    // read priceDetail.isAllOffersFlexible()
                    priceDetailAllOffersFlexible = priceDetail.isAllOffersFlexible();
                    // read priceDetail.getFormattedOfferValue()
                    priceDetailFormattedOfferValue = priceDetail.getFormattedOfferValue();
                    // read priceDetail.getLabel()
                    priceDetailGetLabel = priceDetail.getLabel();
                    // read priceDetail.getSearchParameters()
                    priceDetailGetSearchParameters = priceDetail.getSearchParameters();
                    // read priceDetail.hasRoomFacilities()
                    priceDetailHasRoomFacilities = priceDetail.hasRoomFacilities();
                    // read priceDetail.isOfferValueInRange()
                    priceDetailIsOfferValueInRange = priceDetail.isOfferValueInRange();
                }
        if((dirtyFlags & 0x18L) != 0) {
            if(priceDetailHasRoomFacilities) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(priceDetailIsOfferValueInRange) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                // read priceDetail.getTotalGuestCount() + " Ki\u015fi"
                stringValueOfOfferItemImagesGetValueSizeAndroidxDCount = priceDetailTotalGuestCount + " Ki\u015fi";

                // read !priceDetail.isAllOffersFlexible()
                offerItemReciprocityEnableStatus = !priceDetailAllOffersFlexible;
                // read priceDetail.hasRoomFacilities() ? View.VISIBLE : View.GONE
                offerItemImagesGetValueSizeInt0 = ((priceDetailHasRoomFacilities) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read priceDetail.isOfferValueInRange() ? View.VISIBLE : View.GONE
                offerItemImagesGetValueSizeI = ((priceDetailIsOfferValueInRange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Room count and date text come from getSearchParameters, and when it is null the
                // count stays 0. Example: a count of 2 becomes the text 2 followed by the fixed
                // suffix, which is shown in sortText.
                if (priceDetailGetSearchParameters != null) {
                    // read priceDetail.getSearchParameters().getRoomCount()
                    priceDetailGetSearchParametersGetRoomCount = priceDetailGetSearchParameters.getRoomCount();
                    // read priceDetail.getSearchParameters().getDateRangeDisplay()
                    priceDetailGetSearchParametersGetDateRangeDisplay = priceDetailGetSearchParameters.getDateRangeDisplay();
                }

                // read the room count as text
                priceDetailGetSearchParametersGetRoomCountToString = java.lang.String.valueOf(priceDetailGetSearchParametersGetRoomCount);

                // read the room count + " Oda,"
                roomCountText = priceDetailGetSearchParametersGetRoomCountToString + " Oda,";
        }

        // Runs for bit 0x1, 0x4 or 0x10: a LiveData change, a new offer model, or invalidateAll.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.classText, offerViewModelGetPageLabelValue);
        }
        // Runs for bit 0x8 or 0x10. applyButton and resetButton get opposite booleans derived from
        // isAllOffersFlexible. filterContainer is VISIBLE when isOfferValueInRange is true and
        // column1 when hasRoomFacilities is true, and each is GONE otherwise. emptyText shows the
        // guest count followed by a fixed suffix, and a null count prints as the word null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setVisibleOrGone(this.applyButton, priceDetailAllOffersFlexible);
            ViewBindings.setVisibleOrGone(this.resetButton, offerItemReciprocityEnableStatus);
            this.filterContainer.setVisibility(offerItemImagesGetValueSizeI);
            TextViewBindingAdapter.setText(this.resultsTitle, priceDetailGetSearchParametersGetDateRangeDisplay);
            this.column1.setVisibility(offerItemImagesGetValueSizeInt0);
            TextViewBindingAdapter.setText(this.emptyText, stringValueOfOfferItemImagesGetValueSizeAndroidxDCount);
            TextViewBindingAdapter.setText(this.sortText, roomCountText);
            TextViewBindingAdapter.setText(this.footerText, priceDetailFormattedOfferValue);
            TextViewBindingAdapter.setText(this.routeText, priceDetailGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerViewModel.getPageLabel()
        flag 2 (0x4L): offerViewModel
        flag 3 (0x8L): priceDetail
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
