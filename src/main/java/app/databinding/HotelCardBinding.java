/*
 * Binds a hotel room card to a HotelRoomViewModel. The meal concept name, the concept text with
 * its color, the old and current prices and a room count go to five text views. The discount label
 * and detail, along with availability, visibility and promotion flags, go to an included discount
 * binding. The layout has 19 binding slots: slots 8 and 9 are wrapped by their own bind methods
 * when present, and the included binding sits in slot 10. The setter and invalidateAll set bits in
 * dirtyFlags (0x1 for the view model, 0x2 for a full invalidation). executeBindings consumes the
 * bits under the lock, updates the views, then runs the included binding.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.HotelRoomViewModel;

import com.google.android.material.card.MaterialCardView;

public class HotelCardBinding extends CardListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The frame in slot 5 includes the discount layout, whose binding ends up in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, new String[]{"layout_hotel_discount"}, new int[]{10},
                new int[]{R.layout.layout_hotel_discount});
        sViewsWithIds = new SparseIntArray();
        // Slots 8, 9 and 11 to 18 are found by id only. Slots 8 and 9 are wrapped in bindings of
        // their own in the constructor; the rest pass straight to the superclass.
        sViewsWithIds.put(R.id.return_summary_container, 8);
        sViewsWithIds.put(R.id.returnAirlineTextView, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.deposit, 12);
        sViewsWithIds.put(R.id.tv_non_canceled, 13);
        sViewsWithIds.put(R.id.v_bottom_divider, 14);
        sViewsWithIds.put(R.id.destination, 15);
        sViewsWithIds.put(R.id.departure_label, 16);
        sViewsWithIds.put(R.id.two_card_layout, 17);
        sViewsWithIds.put(R.id.end_image, 18);
    }

    // views
    @NonNull
    private final CoordinatorBindingBase includedDiscount;

    private long dirtyFlags = -1L;

    public HotelCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HotelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so the included binding is not observed for property changes,
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[18]
                , (FrameLayout) bindings[5]
                , bindings[8] != null ? ImageTextBinding5.bind((View) bindings[8]) : null
                , bindings[9] != null ? ContactItemBinding.bind((View) bindings[9]) : null
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
        );
        this.cardRoot.setTag(null);
        this.linearOne.setTag(null);
        this.frame.setTag(null);
        // The included discount binding from slot 10 is kept in this class rather than the
        // superclass. It is registered as contained so that executeBindingsOn can run it.
        this.includedDiscount = (CoordinatorBindingBase) bindings[10];
        setContainedBinding(this.includedDiscount);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        this.titleOne.setTag(null);
        this.titleFour.setTag(null);
        this.titleFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. It lies inside the 0x3 mask used in
            // executeBindings, so every view is rebound.
            dirtyFlags = 0x2L;
        }
        this.includedDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, since executeBindings runs it.
        if (includedDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setViewModel((HotelRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included discount binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        includedDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelRoomViewModel viewModel = this.mViewModel;
        // 0x3 combines the view-model bit 0x1 and the full-invalidation bit 0x2.
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        boolean viewModelEnabled = false;
        String viewModelLocalizedRoomCount = null;
        Spannable viewModelPriceWithCurrency = null;
        String viewModelBreakfastInfoColor = null;
        String viewModelMealConcept = null;
        boolean viewModelShowObjectAvailability = false;
        boolean viewModelShowSpecialOffer = false;
        String viewModelBrandImageUrl = null;
        String viewModelBrandImageText = null;
        boolean viewModelIsDiscounted = false;
        Spannable viewModelOldPrice = null;
        String viewModelBreakfastInfo = null;
        int viewModelIsDiscountedViewVISIBLEViewGONE = 0;

        if (dirtyFlagsViewModel != 0) {
            if (viewModel != null) {
                // Several getters fill variables with unrelated names. isVisible feeds
                // viewModelEnabled, getConceptDescription supplies the color string, and
                // getDiscountLabel and getDiscountDetail supply the discount title and message.
                viewModelEnabled = viewModel.isVisible();
                viewModelLocalizedRoomCount = viewModel.getRoomCountText();
                viewModelPriceWithCurrency = viewModel.getPriceWithCurrency();
                viewModelBreakfastInfoColor = viewModel.getConceptDescription();
                viewModelMealConcept = viewModel.getConceptName();
                viewModelShowObjectAvailability = viewModel.isAvailable();
                viewModelShowSpecialOffer = viewModel.isPromoted();
                viewModelBrandImageUrl = viewModel.getDiscountLabel();
                viewModelBrandImageText = viewModel.getDiscountDetail();
                viewModelIsDiscounted = viewModel.getHasDiscount();
                viewModelOldPrice = viewModel.getStrikethroughPrice();
                viewModelBreakfastInfo = viewModel.getConceptText();
            }
            // Records the discount branch as bit 0x8 or 0x4 of the local copy only. The checks
            // below test 0x3, so these bits do not change what is bound.
            if (dirtyFlagsViewModel != 0) {
                if (viewModelIsDiscounted) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.isDiscounted ? View.VISIBLE : View.GONE
            viewModelIsDiscountedViewVISIBLEViewGONE = viewModelIsDiscounted ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // isAvailable drives two things: the visibility of the included root through
            // setVisibleOrGone, and the checked state of the included binding.
            ViewBindings.setVisibleOrGone(this.includedDiscount.getRoot(), viewModelShowObjectAvailability);
            this.includedDiscount.setEnabled(viewModelEnabled);
            this.includedDiscount.setVisible(viewModelShowSpecialOffer);
            this.includedDiscount.setChecked(viewModelShowObjectAvailability);
            this.includedDiscount.setTitle(viewModelBrandImageUrl);
            this.includedDiscount.setMessage(viewModelBrandImageText);
            TextViewBindingAdapter.setText(this.titleTwo, viewModelMealConcept);
            // The color is applied before the text. Both come from the concept: the color as a
            // string for setTextColorSafe, the content as text.
            ViewBindings.setTextColorSafe(this.titleThree, viewModelBreakfastInfoColor);
            TextViewBindingAdapter.setText(this.titleThree, viewModelBreakfastInfo);
            // titleOne uses the view's own setVisibility and setText rather than the adapter, so
            // the old-price Spannable is passed straight to the view.
            this.titleOne.setVisibility(viewModelIsDiscountedViewVISIBLEViewGONE);
            this.titleOne.setText(viewModelOldPrice);
            TextViewBindingAdapter.setText(this.titleFour, viewModelPriceWithCurrency);
            TextViewBindingAdapter.setText(this.titleFive, viewModelLocalizedRoomCount);
        }
        // Runs the included binding after its setters above, so the new values are applied in this
        // pass.
        executeBindingsOn(includedDiscount);
    }
}
