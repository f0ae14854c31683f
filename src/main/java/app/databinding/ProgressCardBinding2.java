/*
 * Binds a hotel loading card to a HotelLoadingViewModel. The model's banner URL goes into an image
 * through a rounded-image adapter, and five of its texts fill the card's labels. setVariable
 * routes variable id 211 to setViewModel, which stores the model, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets 0x2 for a full pass. executeBindings takes and clears the flags
 * under the lock, reads all six getters when either bit is set, and writes all six views together.
 * The constructor clears tags, attaches the binding to root and then calls invalidateAll, so the
 * first pass runs without any further call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import hotel.loading.HotelLoadingViewModel;

/**
 * Tracks one variable, viewModel, and uses no observed fields (local field count 0).
 */
@SuppressWarnings("deprecation")
public class ProgressCardBinding2 extends ProgressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1. invalidateAll narrows it to 0x2, and setViewModel ORs in 0x1.
     */
    private long dirtyFlags;
    static {
        // Slots 7 to 16 are resolved by id. Slots 1 to 6 have no entry here and slot 0 is the
        // root, so mapBindings is asked for 17 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 7);
        viewIdMap.put(R.id.editButton, 8);
        viewIdMap.put(R.id.dateView, 9);
        viewIdMap.put(R.id.status, 10);
        viewIdMap.put(R.id.separator2, 11);
        viewIdMap.put(R.id.guestCount, 12);
        viewIdMap.put(R.id.line, 13);
        viewIdMap.put(R.id.separator, 14);
        viewIdMap.put(R.id.personContainer, 15);
        viewIdMap.put(R.id.progress_bottom, 16);
    }

    public ProgressCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    private ProgressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order (8, 15, 7, 6, 11
        // and so on).
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.pelrilio.android.dornenex.ui.views.DorneNexProgressView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[4]
            , (com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.dirtyFlags = -1;
        // The six views that executeBindings writes to have their tags cleared here, and so does
        // the root below.
        this.icon2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.caption.setTag(null);
        this.label2.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit.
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
            // Assigning 0x2 drops a pending 0x1 without losing anything, because executeBindings
            // treats both bits alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet = true;
        // Any id other than 211 leaves the binding untouched and returns false.
        if (211 == variableId) {
            setViewModel((HotelLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the rebind it requests reads the new value. A
     * null model is accepted and clears all six views on the next pass.
     */
    public void setViewModel(@Nullable HotelLoadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 211, then schedules executeBindings.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setViewModel that arrives during the pass
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNightText = null;
        java.lang.String viewModelBgSrc = null;
        java.lang.String viewModelCheckInDayText = null;
        java.lang.String viewModelCheckDateText = null;
        java.lang.String viewModelCheckOutDayText = null;
        java.lang.String viewModelGuestText = null;
        HotelLoadingViewModel viewModel = this.viewModel;
        // 0x3 covers both the model bit and the full-rebind bit. For example, flags of 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, so all six getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value stays null, and the views are set to null.
            if (viewModel != null) {
                viewModelCheckInDayText = viewModel.getCheckInText();
                viewModelNightText = viewModel.getNightText();
                viewModelBgSrc = viewModel.getBannerUrl();
                viewModelCheckDateText = viewModel.getLocationName();
                viewModelCheckOutDayText = viewModel.getCheckOutText();
                viewModelGuestText = viewModel.getGuestSummary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // There is no per-property bit, so any change rewrites every view, the image included,
            // even when a single value changed.
            app.binding.utils.ViewBindings.loadRoundedImage(this.icon2, viewModelBgSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, viewModelNightText);
            // caption shows the check-in text, value1 the check-out text and value2 the location
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelCheckInDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, viewModelGuestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelCheckOutDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelCheckDateText);
        }
    }
}
