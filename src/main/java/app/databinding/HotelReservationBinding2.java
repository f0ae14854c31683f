/*
 * Drives a hotel reservation screen from a HotelReservationViewModel and an included header
 * layout. setViewModel stores the model and sets bit 0x4. executeBindings then writes the model's
 * accommodation fee code to titleText, with visibility following whether the code is non-null, and
 * writes the current value of the model's totalPriceText LiveData to totalText. That LiveData is
 * registered as local field 0, so each change it reports sets bit 0x1 and reruns only the total
 * text. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are also
 * forwarded to toolbarBinding.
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
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

/**
 * Binds a HotelReservationViewModel to the reservation screen, with an included header binding
 * held in toolbarBinding. Dirty bits: 0x1 local field 0, 0x2 the included binding, 0x4 viewModel, 0x8
 * full invalidate.
 */
public class HotelReservationBinding2 extends PaymentFormBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Fifteen slots: the include table says the root, index 0, contains
        // layout_hotel_reservation_toolbar, whose binding lands in slot 3; the id table maps the
        // remaining views to slots 4 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hotel_reservation_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_hotel_reservation_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_reservation_top_divider, 4);
        sViewsWithIds.put(R.id.timerLayout, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.hotel_reservation_list, 7);
        sViewsWithIds.put(R.id.bus_passengers_progress, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.hotel_reservation_action_layout, 10);
        sViewsWithIds.put(R.id.totalPriceContainer, 11);
        sViewsWithIds.put(R.id.totalPriceTv, 12);
        sViewsWithIds.put(R.id.bus_passengers_continue, 13);
        sViewsWithIds.put(R.id.hotel_reservation_container, 14);
    }
    public HotelReservationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 matches the size given to sIncludes; slot 0 is the root, and slots 1 and 2 are
        // the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HotelReservationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: field 0 for the total price LiveData and field 1
        // for the header binding.
        super(bindingComponent, root, 2
            , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (com.pelrilio.android.dornenex.ui.views.DorneNexProgressView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (ScreenHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Registers toolbarBinding as a child binding, so its changes mark this binding dirty through
        // field 1.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xc and 0xd used in executeBindings, so every view
                // is rewritten; the header is invalidated as well so it redraws in the same pass.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the header still has work, even when this binding's
        // own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is handled; an object of another type under that id fails at the
        // cast with ClassCastException.
        if (211 == variableId) {
            setViewModel((app.hotel.reservation.HotelReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.hotel.reservation.HotelReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData observed by either binding follows one
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is whatever executeBindings last registered from getTotalPriceText, and
                // field 1 is the header binding registered in the constructor.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeToolbar((ScreenHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<android.text.Spannable> ViewModelTitle, int fieldId) {
        // Only fieldId 0 is acted on; returning true tells ViewDataBinding to schedule a rebind,
        // while false drops the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ScreenHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A header change sets only 0x2, which neither 0xc nor 0xd includes, so that
                    // pass skips both text views and only reaches executeBindingsOn for the
                    // header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.hotel.reservation.HotelReservationViewModel viewModel = mViewModel;
        java.lang.String viewModelAccommodationFeeCode = null;
        boolean viewModelAccommodationFeeCodeJavaLangObjectNull = false;
        LiveData<Spannable> viewModelTotalPriceText = null;
        java.lang.CharSequence viewModelTotalPriceTextGetValue = null;
        // 0xd covers the total LiveData, the view model and full invalidate; 0xc covers only the
        // last two. For example, a new total price gives dirtyFlags 0x1, which enters this block
        // but skips the fee-code read, so titleText keeps its text.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accommodationFeeCode
                        viewModelAccommodationFeeCode = viewModel.getAccommodationFeeCode();
                    }
                    // read viewModel.accommodationFeeCode != null
                    viewModelAccommodationFeeCodeJavaLangObjectNull = (viewModelAccommodationFeeCode) != (null);
                }
                if (viewModel != null) {
                    viewModelTotalPriceText = viewModel.getTotalPriceText();
                }
                // Registering on every pass moves the observer to the current model's LiveData,
                // and unregisters it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelTotalPriceText);
                if (viewModelTotalPriceText != null) {
                    viewModelTotalPriceTextGetValue = viewModelTotalPriceText.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAccommodationFeeCode);
            ViewBindings.setVisibleOrGone(this.titleText, viewModelAccommodationFeeCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalPriceTextGetValue);
        }
        // The header's pending bindings run last, after this screen's own views.
        executeBindingsOn(toolbarBinding);
    }
}
