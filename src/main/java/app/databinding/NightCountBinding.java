/*
 * Binds a room detail view model to a card of four text views: the city name, the guest count with
 * " |" appended, the night count with " gece" appended, and the date range with " |" appended.
 * setDetail stores the model and sets bit 0x1, and invalidateAll sets bit 0x2; either bit leads to
 * the same pass, which rereads all four values. Nothing is observed, so later changes inside the
 * model appear only after setDetail or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import hotel.roomdetail.RoomDetailViewModel;

public class NightCountBinding extends ActionCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button in slot 5 is the only view found by id. Slots 0 to 4 come from binding tags,
        // and those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.action_button, 5);
    }

    private long mDirtyFlags = -1L;

    public NightCountBinding(@NonNull final DataBindingComponent bindingComponent
            , @NonNull final View root) {
        // The array has six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NightCountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields are declared because the binding registers no observables, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]);
        this.mTitleView.setTag(null);
        this.mContainer.setTag(null);
        this.mPriceView.setTag(null);
        this.mDetailView.setTag(null);
        this.mNoteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. Because 0x1 and 0x2 share the 0x3 mask, any pending 0x1
            // is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 is the only accepted id. A value that is not a RoomDetailViewModel throws
        // ClassCastException at the cast.
        if (211 == variableId) {
            setDetail((RoomDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable RoomDetailViewModel Detail) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // state.
        this.mViewState = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelCityNameGetJavaLangStringNull = null;
        java.lang.String modelDateRangeTextGetJavaLangStringNull = null;

        java.lang.String modelTotalGuestCountGetJavaLangStringNull2 = null;
        java.lang.String modelTotalGuestCountGetJavaLangStringNull = null;

        java.lang.String modelStayNights2 = null;

        RoomDetailViewModel viewState = mViewState;
        int stayNights = 0;

        // Both bits lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    modelCityNameGetJavaLangStringNull = viewState.getCityName();

                    modelDateRangeTextGetJavaLangStringNull = viewState.getDateRangeText();

                    modelTotalGuestCountGetJavaLangStringNull2 = viewState.getTotalGuestCount();
                    // With a null view state, stayNights keeps 0 and the three strings stay null.
                    stayNights = viewState.getStayNights();
                }
                // read model.stayNights + " gece"
                modelStayNights2 = stayNights + " gece";
                // read model.dateRangeText.plus(" |")
                modelDateRangeTextGetJavaLangStringNull = (modelDateRangeTextGetJavaLangStringNull) + (" |");
                // read model.totalGuestCount.plus(" |")
                modelTotalGuestCountGetJavaLangStringNull = (modelTotalGuestCountGetJavaLangStringNull2) + (" |");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: 3 nights gives "3 gece". A null date range or guest count becomes "null |"
            // because Java string concatenation writes null as the word null. A null model
            // therefore shows "0 gece" and two "null |" texts, and the city text is cleared.
            TextViewBindingAdapter.setText(this.mDetailView, modelCityNameGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.mNoteView, modelTotalGuestCountGetJavaLangStringNull);
            // The night count goes into mPriceView and the date range into mTitleView; the guest
            // count goes into mNoteView.
            TextViewBindingAdapter.setText(this.mPriceView, modelStayNights2);
            TextViewBindingAdapter.setText(this.mTitleView, modelDateRangeTextGetJavaLangStringNull);
        }
    }
}
