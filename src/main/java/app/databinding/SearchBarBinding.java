/*
 * Binds a summary bar to a HotelDetailViewModel. setSearch, or setVariable with ID 211, stores the
 * view model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings rebuilds three
 * strings from the view model and writes them into titleText, subtitleText and priceText. The
 * clear and search buttons are mapped by ID only and carry no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.hotel.detail.HotelDetailViewModel;

public class SearchBarBinding extends BaseSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots. Slots 0 to 3 come from binding tags, and slots 4 and 5 come from
        // the ID map below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 is the only variable ID handled here, and other IDs return false. A value of another
        // type fails the cast with ClassCastException.
        if (211 == variableId) {
            setSearch((HotelDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearch(@Nullable HotelDetailViewModel Search) {
        this.viewModel = Search;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HotelIcons = null;
        // The room text is built in two steps: "| " plus totalRoomsText, then plus " oda". For
        // example, totalRoomsText "2" gives "| 2 oda".
        java.lang.String viewModelTotalRoomsTextStringRoomsText = null;
        java.lang.String TotalRoomsText = null;
        java.lang.String Subtitle = null;
        HotelDetailViewModel searchInfo = viewModel;
        if ((dirtyFlags & 3L) != 0) {
            // With a null view model, the three reads are skipped. Java string concatenation then
            // turns the null parts into "null", so titleText shows "null |", priceText shows "|
            // null oda" and subtitleText gets null.
            if (searchInfo != null) {
                //read ViewModel.hotelIcons()
                HotelIcons = searchInfo.hotelIcons();
                //read ViewModel.subtitle
                Subtitle = searchInfo.getSubtitle();
                //read ViewModel.totalRoomsText
                TotalRoomsText = searchInfo.getTotalRoomsText();
            }
            //read "| " + viewModel.totalRoomsText
            viewModelTotalRoomsTextStringRoomsText = "| " + TotalRoomsText;
            //read ViewModel.hotelIcons() + " |"
            HotelIcons = HotelIcons + " |";
            //read "| " + viewModel.totalRoomsText + " oda"
            viewModelTotalRoomsTextStringRoomsText = viewModelTotalRoomsTextStringRoomsText + " oda";
        }
        if ((dirtyFlags & 3L) != 0) {
            // titleText shows hotelIcons() followed by " |".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, HotelIcons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTotalRoomsTextStringRoomsText);
        }
    }

    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is at slot 0 and the three text views at slots 1 to 3. The
        // clear Button is at slot 4 and the search ImageButton at slot 5.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.R.id.clearButton, 4);
        sViewsWithIds.put(com.pelrilio.R.id.searchButton, 5);
    }
}
