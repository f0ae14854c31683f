/*
 * Binds a HotelRoomViewModel to a hotel row layout that includes a discount layout. setDetail
 * stores the model, sets dirty bit 0x1, announces the property and requests a rebind;
 * invalidateAll sets bit 0x2 and invalidates the include. executeBindings reads each getter once
 * when either bit is set. It pushes the results into the views through BindingAdapters, the
 * framework's TextViewBindingAdapter and the include's setters, and finishes by running the
 * include's bindings. The model is not observed, so only setDetail or invalidateAll refresh the
 * views.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapters;
import app.booking.HotelRoomViewModel;

import com.pelrilio.android.dornenex.R;

public class HotelDetailBinding4 extends FlightDetailBinding12  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. Slot 0 is the root, views with binding expressions sit in the low slots,
        // the include is slot 11 and the id-only views are 12 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The discount layout is included inside the FrameLayout at slot 4, and its binding is
        // stored in slot 11.
        sIncludes.setIncludes(4, 
            new String[] {"layout_hotel_discount"},
            new int[] {11},
            new int[] {R.layout.layout_hotel_discount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotelRatingContainer, 12);
        sViewsWithIds.put(R.id.starContainer, 13);
        sViewsWithIds.put(R.id.leftContainer, 14);
        sViewsWithIds.put(R.id.priceViewLabel, 15);
        sViewsWithIds.put(R.id.rightContainer, 16);
        sViewsWithIds.put(R.id.tvMessage, 17);
        sViewsWithIds.put(R.id.labelView, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout discountContainer;
    @NonNull
    private final CoordinatorBindingBase discountInclude;

    public HotelDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HotelDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the view model is observed for changes.
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Clearing these tags removes the markers the layout used to locate the views that carry
        // binding expressions.
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.thumbImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountContainer = (android.widget.FrameLayout) bindings[4];
        this.discountContainer.setTag(null);
        this.discountInclude = (CoordinatorBindingBase) bindings[11];
        // Makes the discount include a child binding so its rebinds follow this one.
        setContainedBinding(this.discountInclude);
        this.priceValueText.setTag(null);
        this.priceLeft.setTag(null);
        this.priceRight.setTag(null);
        this.productionYearText.setTag(null);
        this.ratingText.setTag(null);
        this.top3User.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and sits outside the 0x1 bit that setDetail uses.
                // Both fall within the 0x3 mask checked in executeBindings.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its values are rewritten on the next pass.
        discountInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (discountInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 211 is routed to setDetail, and the cast fails if the value is not a
            // HotelRoomViewModel. Any other id returns false.
            if (211 == variableId) {
                setDetail((HotelRoomViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDetail(@Nullable HotelRoomViewModel Detail) {
        // Assigns the parent's field, marks the model as changed, notifies listeners of property
        // 211 and schedules executeBindings.
        this.viewModel = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Snapshot of the model for this pass. Every local below keeps its default (null, false or
        // 0) when the model is null.
        HotelRoomViewModel detail = viewModel;
        java.lang.String detailThumbImage = null;
        int detailProductionYearVisibility = 0;
        Spannable detailRatingText = null;
        java.lang.String detailPriceRightAttribute = null;
        boolean detailDiscountVisible = false;
        boolean detailDiscountSecondaryShown = false;
        boolean detailTop3UserVisible = false;
        Spannable detailProductionYearText = null;
        java.lang.String detailPriceRightText = null;
        java.lang.String detailDiscountPrimaryText = null;
        boolean notDetailNameVisible = false;
        boolean detailNameVisible = false;
        java.lang.String detailDiscountSecondaryText = null;
        boolean detailPriceValueVisible = false;
        java.lang.String detailTop3UserText = null;
        java.lang.String detailPriceLeftText = null;
        boolean detailDiscountPrimaryShown = false;
        // The 0x3 mask covers both bits: a new model (0x1) or a full invalidation (0x2) both cause
        // a reread.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean detailHasProductionYear = false;

                // With a null model the getters are skipped. The views then receive null text,
                // false visibility and a GONE production year.
                if (detail != null) {
                    detailPriceValueVisible = detail.isPriceValueVisible();
                    detailDiscountPrimaryShown = detail.isDiscountPrimaryShown();
                    detailTop3UserVisible = detail.isTop3UserVisible();
                    detailRatingText = detail.getRatingText();
                    detailThumbImage = detail.getThumbImage();
                    detailPriceRightAttribute = detail.getPriceRightAttribute();
                    detailNameVisible = detail.isNameVisible();
                    detailTop3UserText = detail.getTop3UserText();
                    detailPriceLeftText = detail.getPriceLeftText();
                    detailDiscountVisible = detail.isDiscountVisible();
                    detailDiscountSecondaryShown = detail.isDiscountSecondaryShown();
                    detailDiscountPrimaryText = detail.getDiscountPrimaryText();
                    detailDiscountSecondaryText = detail.getDiscountSecondaryText();
                    detailHasProductionYear = detail.hasProductionYear();
                    detailProductionYearText = detail.getProductionYearText();
                    detailPriceRightText = detail.getPriceRightText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailHasProductionYear) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read !detail.isNameVisible()
            notDetailNameVisible = !detailNameVisible;
            // read detail.hasProductionYear() ? View.VISIBLE : View.GONE
            detailProductionYearVisibility = ((detailHasProductionYear) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when a model change or full refresh is pending, so an unrelated
        // rebind does not rewrite them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.locationText, notDetailNameVisible);
            BindingAdapters.setVisible(this.nameText, detailNameVisible);
            BindingAdapters.bindImage(this.thumbImage, detailThumbImage);
            // Hands the discount values to the include's own variables; its views change when
            // executeBindingsOn runs below.
            this.discountInclude.setShowPrimary(detailDiscountPrimaryShown);
            this.discountInclude.setShowSecondary(detailDiscountSecondaryShown);
            this.discountInclude.setPrimaryText(detailDiscountPrimaryText);
            this.discountInclude.setSecondaryText(detailDiscountSecondaryText);
            this.discountInclude.setShowDiscount(detailDiscountVisible);
            // The include's root visibility is set directly from the same flag that is passed as
            // setShowDiscount.
            BindingAdapters.setVisible(this.discountInclude.getRoot(), detailDiscountVisible);
            BindingAdapters.setVisible(this.priceValueText, detailPriceValueVisible);
            TextViewBindingAdapter.setText(this.priceLeft, detailPriceLeftText);
            TextViewBindingAdapter.setText(this.priceRight, detailPriceRightText);
            // Applied after the text is set, so the attribute adapter works on the updated
            // priceRight view.
            BindingAdapters.bindTextAttribute(this.priceRight, detailPriceRightAttribute);
            this.productionYearText.setVisibility(detailProductionYearVisibility);
            this.productionYearText.setText(detailProductionYearText);
            TextViewBindingAdapter.setText(this.ratingText, detailRatingText);
            TextViewBindingAdapter.setText(this.top3User, detailTop3UserText);
            BindingAdapters.setVisible(this.top3User, detailTop3UserVisible);
        }
        // Runs the include's pending bindings on each pass, even when no bit in 0x3 was set.
        executeBindingsOn(this.discountInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
