/*
 * Binds a transfer search date-picker layout to a TransferSearchViewModel and a
 * TransferSearchFragment, writing texts, an image and date labels into its views and into two
 * included bindings. State flows through the bit mask mDirtyFlags: the setters, the LiveData
 * callbacks and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object's lock and updates only the views whose bits are set. Lifecycle
 * owner, invalidation and pending checks are forwarded to both includes, and their own bindings
 * run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transfer.search.TransferSearchFragment;
import app.transfer.search.TransferSearchViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

public class HistoryDatePickerBinding extends HotelDetailBinding8 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 to 0x10 for LiveData slots 0 to 4, 0x20 and 0x40 for slots 5 and 6, 0x80 for
     * the view model, 0x100 for the fragment, and 0x200 for a full rebind. It starts with every
     * bit set, but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 24 slots are the view array that mapBindings fills. The view in slot 1 hosts
        // layout_horizontal_history, whose binding lands in slot 8. The view in slot 4 hosts
        // layout_date_picker_transfer, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"layout_horizontal_history"}, new int[]{8}, new int[]{R.layout.layout_horizontal_history});
        sIncludes.setIncludes(4, new String[]{"layout_date_picker_transfer"}, new int[]{7}, new int[]{R.layout.layout_date_picker_transfer});
        // Views that carry an id but no binding expression are mapped by resource id to slots 9 to
        // 23, after the slots 0 to 8 used by bound views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mission_header_div, 9);
        sViewsWithIds.put(R.id.flightHistory, 10);
        sViewsWithIds.put(R.id.othTxt, 11);
        sViewsWithIds.put(R.id.favoritesDiv, 12);
        sViewsWithIds.put(R.id.othFlight, 13);
        sViewsWithIds.put(R.id.destination, 14);
        sViewsWithIds.put(R.id.travel, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.favoritesLay, 17);
        sViewsWithIds.put(R.id.recentHistory, 18);
        sViewsWithIds.put(R.id.mission_header_div_second, 19);
        sViewsWithIds.put(R.id.recentHistoryDiv, 20);
        sViewsWithIds.put(R.id.favoritesDivSecond, 21);
        sViewsWithIds.put(R.id.calDiv, 22);
        sViewsWithIds.put(R.id.hotel_calendar_view, 23);
    }

    /**
     * mapBindings walks the root view tree once and returns a 24-entry array indexed by the slots
     * above; the private constructor then casts each entry.
     */
    public HistoryDatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        24,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private HistoryDatePickerBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. Each cast
        // throws ClassCastException if the inflated layout puts a different type in that slot.
        super(
                bindingComponent,
                root,
                7,
                (MaterialButton) bindings[22],
                (CardView) bindings[4],
                (CardView) bindings[18],
                (TextView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (MaterialCardView) bindings[23],
                (ImageView) bindings[21],
                (FrameLayout) bindings[20],
                (ConstraintLayout) bindings[1],
                (PriceDetailBinding) bindings[7],
                (androidx.cardview.widget.CardView) bindings[10],
                (LinearLayout) bindings[12],
                (AppCompatImageView) bindings[6],
                (androidx.cardview.widget.CardView) bindings[11],
                (LinearLayout) bindings[14],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[9],
                (ScrollView) bindings[0],
                (DatePickerBinding) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[15],
                (ImageView) bindings[16]
        );
        // mapBindings located these views by their binding tags; clearing the tags now leaves each
        // view's tag free for other code.
        this.cardView.setTag(null);
        this.parentLayout.setTag(null);
        // setContainedBinding links each include to this binding, so a rebind request raised
        // inside the include is forwarded here and handled in this binding's pass.
        setContainedBinding(this.priceDetail);
        this.productRowHeaderButton.setTag(null);
        this.productTitle.setTag(null);
        this.scrollBar.setTag(null);
        setContainedBinding(this.rcvLastSearches);
        this.transferLocation.setTag(null);
        this.transferText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding(root) return this binding; invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set, yet every mask checked in executeBindings contains it (0x29f,
            // 0x300, 0x200, 0x28x), so one bit makes every branch run. For example, 0x200 & 0x281
            // is non-zero.
            mDirtyFlags = 512L;
        }
        // The includes are invalidated too, so their views are rewritten in the same pass;
        // requestRebind then schedules executeBindings.
        priceDetail.invalidateAll();
        rcvLastSearches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of this object's own mask. The includes are asked
        // afterwards, and any one of them with pending work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceDetail.hasPendingBindings()) {
            return true;
        }
        if (rcvLastSearches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData or include was registered under, and slot n sets bit
        // 1 << n in its handler; for example, slot 3 sets 0x8. An unknown slot returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeOriginText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDestinationText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDateText((MutableLiveData) object, fieldId);
            case 3:
                return onChangeTravellerText((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTripTypeText((MutableLiveData) object, fieldId);
            case 5:
                return onChangeSearchButton((DatePickerBinding) object, fieldId);
            case 6:
                return onChangeSearchPanel((PriceDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOriginText(MutableLiveData<String> OriginText, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change. Any other field id returns false and leaves the
            // mask unchanged, so the base class does not request a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDestinationText(MutableLiveData<String> DestinationText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDateText(MutableLiveData<String> DateText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTravellerText(MutableLiveData<String> TravellerText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTripTypeText(MutableLiveData<String> TripTypeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchButton(DatePickerBinding SearchButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchPanel(PriceDetailBinding SearchPanel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passing the owner down lets LiveData in the includes be observed under the same
        // lifecycle as this binding's own LiveData.
        priceDetail.setLifecycleOwner(lifecycle_owner);
        rcvLastSearches.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variable_id, @Nullable Object variable) {
        // Variable id 139 goes to setHotelItem and id 1 to setSearchParams. Any other id returns
        // false, so the caller knows this layout does not declare it. A value of the wrong type
        // throws ClassCastException.
        switch (variable_id) {
            case 139: {
                setHotelItem((TransferSearchViewModel) variable);
                return true;
            }
            case 1: {
                setSearchParams((TransferSearchFragment) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchParams(@Nullable app.transfer.search.TransferSearchFragment SearchParams) {
        // Only the 0x300 branch of executeBindings reads the fragment. A dirty mask of 0x100 alone
        // therefore skips every LiveData read (0x100 & 0x29f is 0) and only calls setPriceInfo.
        this.mHotelSearch = SearchParams;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHotelItem(@Nullable TransferSearchViewModel HotelItem) {
        // 0x80 is part of every mask under the 0x29f guard. A new item therefore re-reads all five
        // LiveData values and the three formatted dates, and re-registers slots 0 to 4 against the
        // new item's LiveData.
        this.mHotelDetail = HotelItem;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String javaLangStringHotelItemBannerText = null;
        String javaLangStringHotelItemFromLabel = null;
        String javaLangStringHotelItemDepartureTimeText = null;
        String javaLangStringHotelItemToLabel = null;
        String javaLangStringHotelSearchGetReturnDateJavaLangStringHotelItemFormatDepartureDate = null;
        String javaLangStringHotelItemDepartureDateText = null;
        String javaLangStringHotelItemSubtitleText = null;


        // The fields are read once into locals, so the whole pass uses one item and one fragment
        // even if a setter replaces them meanwhile.
        final TransferSearchViewModel hotelItem = this.mHotelDetail;
        final TransferSearchFragment hotelSearch = this.mHotelSearch;


        String javaLangStringHotelSearchGetReturnDate = null;
        // 0x29f combines 0x200, 0x80 and the five LiveData bits. When only 0x20, 0x40 or 0x100 is
        // set, no item value is read.
        if ((dirtyFlags & 0x29fL) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                // With a null item the three formatted strings stay null and are written as null
                // by the 0x280 branch below.
                if (hotelItem != null) {
                    javaLangStringHotelItemSubtitleText = hotelItem.formatDayOfMonth();
                    // read hotelItem.formatReturnDate()
                    javaLangStringHotelSearchGetReturnDate = hotelItem.formatReturnDate();
                    // read hotelItem.formatDepartureDate()
                    javaLangStringHotelSearchGetReturnDateJavaLangStringHotelItemFormatDepartureDate = hotelItem.formatDepartureDate();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData hotelItemDepartureDateText = null;
                if (hotelItem != null) {
                    // read hotelItem.getDepartureDateText()
                    hotelItemDepartureDateText = hotelItem.getDepartureDateText();
                }
                // Registering slot 0 means a later value change calls onFieldChange(0, ...), which
                // sets 0x1, and 0x1 & 0x281 refreshes only this text. Passing null when the item
                // is null drops any earlier observer.
                updateLiveDataRegistration(0, hotelItemDepartureDateText);


                if (hotelItemDepartureDateText != null) {
                    javaLangStringHotelItemDepartureDateText = (String) hotelItemDepartureDateText.getValue();
                }


            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData hotelItemBannerText = null;
                if (hotelItem != null) {
                    // read hotelItem.getBannerText()
                    hotelItemBannerText = hotelItem.getBannerText();
                }
                updateLiveDataRegistration(1, hotelItemBannerText);

                if (hotelItemBannerText != null) {
                    javaLangStringHotelItemBannerText = (String) hotelItemBannerText.getValue();
                }


            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData hotelItemToLabel = null;
                if (hotelItem != null) {
                    // read hotelItem.getToLabel()
                    hotelItemToLabel = hotelItem.getToLabel();
                }
                updateLiveDataRegistration(2, hotelItemToLabel);

                if (hotelItemToLabel != null) {
                    javaLangStringHotelItemToLabel = (String) hotelItemToLabel.getValue();
                }


            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData hotelItemDepartureTimeText = null;
                if (hotelItem != null) {
                    // read hotelItem.getDepartureTimeText()
                    hotelItemDepartureTimeText = hotelItem.getDepartureTimeText();
                }
                updateLiveDataRegistration(3, hotelItemDepartureTimeText);

                if (hotelItemDepartureTimeText != null) {
                    javaLangStringHotelItemDepartureTimeText = (String) hotelItemDepartureTimeText.getValue();
                }


            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData hotelItemFromLabel = null;
                if (hotelItem != null) {
                    // read hotelItem.getFromLabel()
                    hotelItemFromLabel = hotelItem.getFromLabel();
                }
                updateLiveDataRegistration(4, hotelItemFromLabel);

                if (hotelItemFromLabel != null) {
                    javaLangStringHotelItemFromLabel = (String) hotelItemFromLabel.getValue();
                }

            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.priceDetail.setPriceInfo(hotelSearch);
        }
        // These resource values do not depend on the item or the fragment, so they are written
        // only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.priceDetail.setPriceColor(this.getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            this.priceDetail.setPriceLabel(this.getRoot().getResources().getString(R.string.flights_select_departure_date));
            this.priceDetail.setPriceCaption(this.getRoot().getResources().getString(R.string.transfer_search_pickup_date_title));
        }
        // Each view is written only when its own bit, 0x80 or 0x200 is set, using the value
        // computed above. When a bit is not set, its local stays null but its write is skipped as
        // well.
        if ((dirtyFlags & 0x281L) != 0) {
            this.priceDetail.setPriceTitle(javaLangStringHotelItemDepartureDateText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.priceDetail.setPriceSubtitle(javaLangStringHotelItemSubtitleText);
            this.priceDetail.setPriceValue(javaLangStringHotelSearchGetReturnDateJavaLangStringHotelItemFormatDepartureDate);
            this.priceDetail.setPriceNote(javaLangStringHotelSearchGetReturnDate);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ViewBindings.loadRoundedImage(this.productRowHeaderButton, javaLangStringHotelItemBannerText);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.productTitle, javaLangStringHotelItemDepartureTimeText);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.transferLocation, javaLangStringHotelItemToLabel);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.transferText, javaLangStringHotelItemFromLabel);
        }
        // The includes run their pending bindings last, after this pass has handed them new
        // values, so their views show those values in the same pass.
        ViewDataBinding.executeBindingsOn(this.priceDetail);
        ViewDataBinding.executeBindingsOn(this.rcvLastSearches);
    }

}
