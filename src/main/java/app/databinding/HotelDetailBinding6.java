/*
 * Binds a layout to a HotelSearchViewModel and a HotelSearchDialog. Four String LiveData values
 * read from the view model are shown in four text views, and three ClickHandler listeners send
 * taps on the action button, header and footer into onClick, which calls the dialog or the view
 * model. Setters and LiveData change callbacks OR bits into dirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock, then reads, registers and applies
 * only the parts whose bits are set. Bits: 0x1 to 0x8 the four LiveData slots, 0x10 the dialog,
 * 0x20 the view model, 0x40 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import app.hotel.detail.HotelSearchViewModel;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog;

public class HotelDetailBinding6 extends HotelDetailBinding5 implements ClickHandler.ClickCallback {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only two views are found by id; slots 1 to 7 are matched through the layout's
            // binding tags and slot 0 is the root, hence the ten-slot array.
            sViewsWithIds.put(R.id.name_text, 8);
            sViewsWithIds.put(R.id.photo_image, 9);
        }
        private final ConstraintLayout rootLayout;
        /**
         * Two text views kept here rather than in the base: priceText4 (slot 3) shows the date
         * range text and nameText2 (slot 6) shows the guest summary.
         */
        private final TextView priceText4;
        private final TextView nameText2;
        /**
         * Each listener wraps this binding with a source id, 3, 1 and 2 in the order declared, and
         * those ids are the cases handled in onClick.
         */
        private final View.OnClickListener clickListener1;
        private final View.OnClickListener clickListener2;
        private final View.OnClickListener clickListener3;

        /**
         * Nonzero means a pass is pending; every read and write holds this object's monitor.
         */
        private long dirtyFlags = -1L;
        public HotelDetailBinding6(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private HotelDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Four local fields, one per LiveData slot 0 to 3 registered in executeBindings.
            super(bindingComponent, root, 4
                    , (ImageView) bindings[9]
                    , (IconicsButton) bindings[7]
                    , (ConstraintLayout) bindings[1]
                    , (ConstraintLayout) bindings[4]
                    , (TextView) bindings[8]
                    , (TextView) bindings[2]
                    , (TextView) bindings[5]
                    );
            // Clears the binding tags that mapBindings matched on; the image and the name_text
            // view, found by id, keep theirs.
            this.actionButton.setTag(null);
            this.headerLayout.setTag(null);
            this.footerLayout.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.priceText4 = (TextView) bindings[3];
            this.priceText4.setTag(null);
            this.nameText2 = (TextView) bindings[6];
            this.nameText2.setTag(null);
            this.priceText.setTag(null);
            this.ratingText.setTag(null);
            setRootTag(root);
            // listeners
            clickListener1 = new ClickHandler(this, 3);
            clickListener2 = new ClickHandler(this, 1);
            clickListener3 = new ClickHandler(this, 2);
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
                // 0x40 alone is enough: every mask in executeBindings includes it, so a full pass
                // reads all four LiveData values and installs the listeners.
                dirtyFlags = 0x40L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // localFieldId is the slot used in updateLiveDataRegistration: 0 is guestCountLabel
            // (bit 0x1), 1 dateRangeText (0x2), 2 guestSummary (0x4), 3 dateTitle (0x8); any other
            // slot returns false.
            switch (localFieldId) {
                case 0 :
                {
                    return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
                case 1 :
                {
                    return onChangeDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
                case 2 :
                {
                    return onChangeAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
                case 3 :
                {
                    return onChangeHotelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            }
            return false;
        }
        private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
            // Only fieldId 0 marks the slot dirty, and returning true makes ViewDataBinding
            // schedule a rebind; any other id returns false and leaves the flags alone.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> DetailText, int fieldId) {
            // Same rule for slot 1 and bit 0x2.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> AddressText, int fieldId) {
            // Same rule for slot 2 and bit 0x4.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHotelText(androidx.lifecycle.MutableLiveData<java.lang.String> HotelText, int fieldId) {
            // Same rule for slot 3 and bit 0x8.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                if (1 == variableId) {
                    setDetailModel((HotelSearchDialog) variable);
                }
                else if (211 == variableId) {
                    setHotelViewModel((HotelSearchViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setDetailModel(@Nullable HotelSearchDialog DetailModel) {
            // The dialog lands in detailHandler, which only onClick case 3 reads; bit 0x10 is in
            // none of executeBindings' masks, so the rebind requested here changes no view.
            this.detailHandler = DetailModel;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            // Tells observers of this binding that variable id 1 changed, the same id setVariable
            // routes here.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        public void setHotelViewModel(@Nullable HotelSearchViewModel HotelViewModel) {
            // The view model lands in detailModel; bit 0x20 is in all four LiveData masks, so the
            // next pass re-reads and re-registers every LiveData from the new model.
            this.detailModel = HotelViewModel;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(211);
            super.requestRebind();
        }

        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
            switch(sourceId) {
                case 3: {
                    // detailHandler
                    HotelSearchDialog detailHandler = this.detailHandler;
                    if (detailHandler != null) {
                        detailHandler.onSearchButtonClicked();
                    }
                    break;
                }
                case 1: {
                    // detailModel
                    HotelSearchViewModel detailModel = this.detailModel;
                    if (detailModel != null) {
                        detailModel.openRoomPicker();
                    }
                    break;
                }
                case 2: {
                    // detailModel
                    HotelSearchViewModel detailModel = this.detailModel;
                    if (detailModel != null) {
                        detailModel.openDatePicker();
                    }
                    break;
                }
            }
        }
        @Override
        protected void executeBindings() {
            // Snapshot and clear happen in one locked step, so a change arriving while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // These stay null when their block is skipped; each view update below uses the same
            // mask as its read, so a skipped read is never applied.
            java.lang.String detailModelGuestCountLabelGetValue = null;
            java.lang.String detailModelDateRangeTextGetValue = null;
            java.lang.String detailModelGuestSummaryGetValue = null;
            java.lang.String detailModelDateTitleGetValue = null;
            // detailModel
            HotelSearchViewModel detailModel = this.detailModel;

            // 0x6f is every bit except 0x10, since no view depends on the dialog. Example: a
            // dateRangeText change sets only 0x2, so only the 0x62 block runs and only priceText4
            // is updated.
            if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<java.lang.String> detailModelGuestCountLabel = null;
                    if (detailModel != null) {
                        // read detailModel.guestCountLabel
                        detailModelGuestCountLabel = detailModel.getGuestCountLabel();
                    }
                    // Slot 0 ties this LiveData to onFieldChange case 0; registering null, when
                    // the model or its LiveData is null, drops the observer from the previous one,
                    // and a new model's LiveData replaces the old in the slot.
                    updateLiveDataRegistration(0, detailModelGuestCountLabel);
                    if (detailModelGuestCountLabel != null) {
                        // read detailModel.guestCountLabel.getValue()
                        detailModelGuestCountLabelGetValue = detailModelGuestCountLabel.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<java.lang.String> detailModelDateRangeText = null;
                    if (detailModel != null) {
                        // read detailModel.dateRangeText
                        detailModelDateRangeText = detailModel.getDateRangeText();
                    }
                    updateLiveDataRegistration(1, detailModelDateRangeText);
                    if (detailModelDateRangeText != null) {
                        // read detailModel.dateRangeText.getValue()
                        detailModelDateRangeTextGetValue = detailModelDateRangeText.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<java.lang.String> detailModelGuestSummary = null;
                    if (detailModel != null) {
                        // read detailModel.guestSummary
                        detailModelGuestSummary = detailModel.getGuestSummary();
                    }
                    updateLiveDataRegistration(2, detailModelGuestSummary);
                    if (detailModelGuestSummary != null) {
                        // read detailModel.guestSummary.getValue()
                        detailModelGuestSummaryGetValue = detailModelGuestSummary.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<java.lang.String> detailModelDateTitle = null;
                    if (detailModel != null) {
                        // read detailModel.dateTitle
                        detailModelDateTitle = detailModel.getDateTitle();
                    }
                    updateLiveDataRegistration(3, detailModelDateTitle);
                    if (detailModelDateTitle != null) {
                        // read detailModel.dateTitle.getValue()
                        detailModelDateTitleGetValue = detailModelDateTitle.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only bit 0x40 installs the three listeners and the setters never reinstall them,
            // which works because onClick looks up detailHandler and detailModel on each tap.
            ThrottledClickListener.setThrottledClickListener(this.actionButton, clickListener1);
            ThrottledClickListener.setThrottledClickListener(this.headerLayout, clickListener2);
            ThrottledClickListener.setThrottledClickListener(this.footerLayout, clickListener3);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null model or a null LiveData value passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText4, detailModelDateRangeTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, detailModelGuestSummaryGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // priceText shows the dateTitle value, under the same 0x68 mask that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailModelDateTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // ratingText shows the guestCountLabel value, under the same 0x61 mask that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, detailModelGuestCountLabelGetValue);
        }
    }
}
