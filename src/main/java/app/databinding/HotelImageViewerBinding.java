/*
 * Concrete data-binding class for a hotel image-viewer layout. It maps the inflated view tree into
 * view fields, watches a HotelDetailHeaderWrapper (including its title and subtitle LiveData) and
 * a HotelDetailViewModel, and pushes their values into the views. Setters and LiveData callbacks
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bits were set. The included
 * binding itemInfo receives the hotel and trip models, and it is rebound, invalidated and given
 * the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.utils.ViewBindings;
import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;
import com.pelrilio.android.dornenex.ui.views.TimerCounterView;

public class HotelImageViewerBinding extends ImageViewerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit meanings: 1 the included binding changed, 2 subtitle LiveData, 4 title LiveData, 16
     * hotelModel set, 32 tripModel set, 64 full invalidate. The starting value -1 marks everything
     * dirty until invalidateAll replaces it with 64.
     */
    private long dirtyFlags = -1L;

    static {
        // 29 is the number of slots mapBindings fills. Slot 10 holds the LinearLayout that
        // contains the include, and the included binding lands in slot 11, which the superclass
        // receives as itemInfo.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts.setIncludes(10,
                new String[]{"aa_list_item_hotel_detail_map"},
                new int[]{11},
                new int[]{R.layout.aa_list_item_hotel_detail_map});
        // Maps view ids that have no binding expressions to fixed slots 12 to 28. The casts in the
        // private constructor rely on these indexes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.error_icon, 12);
        viewsWithIds.put(R.id.priceAlertLayout, 13);
        viewsWithIds.put(R.id.priceLayout, 14);
        viewsWithIds.put(R.id.priceEndRoundingTextView, 15);
        viewsWithIds.put(R.id.phone_input, 16);
        viewsWithIds.put(R.id.pnrQueryFragment, 17);
        viewsWithIds.put(R.id.phone_input_holder, 18);
        viewsWithIds.put(R.id.phone_layout, 19);
        viewsWithIds.put(R.id.phone_number_input, 20);
        viewsWithIds.put(R.id.pnrTripModelBottomDialogFragment, 21);
        viewsWithIds.put(R.id.positive_button, 22);
        viewsWithIds.put(2131365953, 23);
        viewsWithIds.put(R.id.station_search_button, 24);
        viewsWithIds.put(2131365023, 25);
        viewsWithIds.put(R.id.tv_room_rate, 26);
        viewsWithIds.put(R.id.timerCounterContainer, 27);
        viewsWithIds.put(R.id.timerCounterView, 28);
    }

    public HotelImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an array of 29 entries indexed
        // by slot, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
    }

    private HotelImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching onFieldChange cases 0 to 2. Each
        // entry is cast to the type the superclass expects, so a view moved to another slot fails
        // here with ClassCastException.
        super(bindingComponent, root, 3,
                (ImageView) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[12],
                (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[19],
                (ImageView) bindings[20], (Guideline) bindings[17], (Guideline) bindings[21],
                (Guideline) bindings[22], (FrameLayout) bindings[13], (ConstraintLayout) bindings[15],
                (ViewPager2) bindings[14], (ConstraintLayout) bindings[0], (TextView) bindings[6],
                (TextView) bindings[3], (ImageView) bindings[24], (AppCompatImageView) bindings[26],
                (LinearLayout) bindings[10], (HomeContentBinding) bindings[11],
                (ConstraintLayout) bindings[25], (TextView) bindings[7], (RelativeLayout) bindings[5],
                (TextView) bindings[8], (LinearLayout) bindings[27], (TimerCounterView) bindings[28],
                (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[23]);
        // Clears the slot tags that mapBindings read from the views that have binding expressions.
        this.photoView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.expiryText.setTag(null);
        this.dateText.setTag(null);
        this.optionsList.setTag(null);
        this.setContainedBinding(this.itemInfo);
        this.priceText.setTag(null);
        this.badgeLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding(root) find this binding, and invalidateAll
        // schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered for the included binding or passed to
        // updateLiveDataRegistration. Returning true tells the base class to request a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludedMap((HomeContentBinding) object, fieldId);
            case 1:
                return this.onChangeSubtitleObservable((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeTitleObservable((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleObservable(MutableLiveData<String> titleObservable, int fieldId) {
        // fieldId 0 means the observed object itself changed, which is how a LiveData value update
        // arrives, so bit 4 marks the title for refresh.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSubtitleObservable(MutableLiveData<String> subtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIncludedMap(HomeContentBinding includedMap, int fieldId) {
        // Bit 1 only keeps hasPendingBindings true until the next pass; that pass always ends with
        // executeBindingsOn(itemInfo).
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner so that its own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HotelDetailHeaderWrapper hotelModel = this.hotelModel;
        HotelDetailViewModel tripModel = this.tripModel;
        // index is the visibility for photoView. It starts at 0 (View.VISIBLE) and becomes 8
        // (View.GONE) when the image is hidden.
        int index = 0;
        String title = null;
        boolean priceVisible;
        boolean headerClickable;
        float rating;
        String subtitle;
        boolean headerVisible;
        String timerTitle;
        String ratingLabel;
        String expiryDate;
        String price;
        // 0x56 is 64|16|4|2. A full invalidate, a new hotelModel, or a title or subtitle change
        // all need values read from hotelModel.
        if ((dirtyFlags & 0x56L) != 0L) {
            long hotelModelFlags = dirtyFlags & 0x50L;
            if (hotelModelFlags != 0L) {
                boolean imageVisible;
                if (hotelModel != null) {
                    ratingLabel = hotelModel.getRatingText();
                    headerVisible = hotelModel.isHeaderVisible();
                    rating = hotelModel.getRating();
                    timerTitle = hotelModel.getTimerTitle();
                    priceVisible = hotelModel.isPriceVisible();
                    headerClickable = hotelModel.isHeaderClickable();
                    expiryDate = hotelModel.getExpiryDate();
                    imageVisible = hotelModel.isImageVisible();
                    price = hotelModel.getPriceText();
                } else {
                    headerVisible = false;
                    priceVisible = false;
                    headerClickable = false;
                    imageVisible = false;
                    timerTitle = null;
                    expiryDate = null;
                    price = null;
                    rating = 0.0F;
                    ratingLabel = null;
                }

                if (hotelModelFlags != 0L) {
                    if (imageVisible) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if (!imageVisible) {
                    index = 8;
                }
            } else {
                headerVisible = false;
                priceVisible = false;
                headerClickable = false;
                timerTitle = null;
                expiryDate = null;
                price = null;
                rating = 0.0F;
                ratingLabel = null;
            }

            // 0x52 is 64|16|2. For example, after setHotelModel alone the flags are 16, so this
            // block, the title block and the 0x50 block all run, while the 0x60 trip block is
            // skipped.
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData subtitleData = hotelModel != null ? hotelModel.getSubtitle() : null;
                // Moves slot 1's observer to the current subtitle LiveData, so its later changes
                // reach onChangeSubtitleObservable.
                this.updateLiveDataRegistration(1, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }

            if ((dirtyFlags & 0x54L) != 0L) {
                // Slot 2 does the same for the title. title keeps its null start value when the
                // wrapper or its LiveData is null.
                LiveData titleData = hotelModel != null ? hotelModel.getTitle() : null;
                this.updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        } else {
            headerVisible = false;
            headerClickable = false;
            priceVisible = false;
            timerTitle = null;
            subtitle = null;
            rating = 0.0F;
            ratingLabel = null;
            expiryDate = null;
            price = null;
        }

        // 0x60 is 64|32, so only a full invalidate or setTripModelBinding pushes the trip model to
        // the included binding.
        long tripModelFlags = dirtyFlags & 0x60L;
        // Getter values are applied only under 0x50. A title or subtitle change alone (flags 4 or
        // 2) leaves these views untouched, even though the locals then hold defaults.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.photoView.setVisibility(index);
            ViewBindings.setVisibleOrGone(this.headerLayout, headerVisible);
            this.headerLayout.setClickable(headerClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, expiryDate);
            ViewBindings.setRatingText(this.dateText, ratingLabel, rating);
            this.itemInfo.setSummary(hotelModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            ViewBindings.setVisibleOrGone(this.priceText, priceVisible);
            ViewBindings.setVisibleOrGone(this.badgeLayout, priceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, timerTitle);
        }

        if (tripModelFlags != 0L) {
            this.itemInfo.setHeader(tripModel);
        }

        if ((dirtyFlags & 0x54L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        // Runs the included binding's pending work synchronously in the same pass, after its
        // inputs were set above.
        ViewDataBinding.executeBindingsOn(this.itemInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the included binding still has work. The
        // lock guards only this binding's own flags.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.itemInfo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 64 rather than ORing it in. Every mask in executeBindings
            // includes 64, so the next pass refreshes every view.
            this.dirtyFlags = 64L;
        }

        this.itemInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object theVariable) {
        boolean variableSet = true;
        // Routes by variable id; 82 and 211 match the ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (97 == variableId) {
            this.setImageViewerModel((ImageViewerItemViewModel) theVariable);
        } else if (82 == variableId) {
            this.setHotelModel((HotelDetailHeaderWrapper) theVariable);
        } else if (211 == variableId) {
            this.setTripModelBinding((HotelDetailViewModel) theVariable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setImageViewerModel(ImageViewerItemViewModel imageViewerModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.viewerModel = imageViewerModel;
    }

    @Override
    public void setHotelModel(HotelDetailHeaderWrapper hotelModel) {
        // Stores the model, marks bit 16, notifies property 82 and then requests a rebind. The bit
        // is set before the rebind so that the scheduled pass sees it.
        this.hotelModel = hotelModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setTripModelBinding(HotelDetailViewModel tripModel) {
        // Same sequence as setHotelModel, with bit 32 and property 211.
        this.tripModel = tripModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(211);
        super.requestRebind();
    }
}
