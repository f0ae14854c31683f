/*
 * Pushes a HotelDetailHeaderWrapper's values into the text, rating and visibility of views held by
 * HotelResultBinding. It also routes three icon clicks to the header wrapper or to a
 * HotelDetailViewModel. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then updates only the view groups whose
 * mask matches. Subtitle and title LiveData are observed as local fields 0 and 1, and every flag
 * change after construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import app.booking.HotelDetailHeaderWrapper;
import app.binding.click.ThrottledClickListener;
import app.hotel.detail.HotelDetailViewModel;
import app.binding.utils.ViewBindings;

public class SummaryBinding extends HotelResultBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array.
     * mapBindings fills slots 17 to 23 from this table; the lower slots hold the root and the
     * tagged bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group, 17);
        sViewsWithIds.put(R.id.btn_back, 18);
        sViewsWithIds.put(R.id.btn_check_availability, 19);
        sViewsWithIds.put(R.id.layoutOne, 20);
        sViewsWithIds.put(R.id.tags_container, 21);
        sViewsWithIds.put(R.id.live_indicator_list, 22);
        sViewsWithIds.put(R.id.map_button, 23);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 24 slots. sIncludes is null, so no
        // nested bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields (subtitle and title LiveData). The slots are
        // cast in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings read from each bound view. setRootTag then
        // marks the root with this binding.
        this.constraintLayout3.setTag(null);
        this.hotelRating.setTag(null);
        this.imgLogo.setTag(null);
        this.infoIconTagListBtn0.setTag(null);
        this.locationIcon.setTag(null);
        this.priceInfoIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtHotelCityRegion.setTag(null);
        this.txtHotelName.setTag(null);
        this.txtHotelNight.setTag(null);
        this.txtHotelNightPrice.setTag(null);
        this.txtHotelRate.setTag(null);
        this.txtHotelRate1.setTag(null);
        this.txtLocation.setTag(null);
        this.txtMealType1.setTag(null);
        this.txtSalesPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Each ClickHandler calls back into onClick with its source id. executeBindings attaches 1
        // to locationIcon, 2 to priceInfoIcon and 3 to infoIconTagListBtn0.
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the all-ones start value with 0x10, so the first pass writes every view and
        // attaches the listeners. The listeners already exist at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone suffices because every mask in
                // executeBindings (0x1b, 0x18, 0x19, 0x1a, 0x10) contains it.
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
        boolean variableSet = true;
        // 88 selects the HotelDetailViewModel and 211 the HotelDetailHeaderWrapper. Any other id
        // returns false, and a value of the wrong type throws ClassCastException in the cast.
        if (88 == variableId) {
            setDetailModel((HotelDetailViewModel) variable);
        }
        else if (211 == variableId) {
            setViewModel((HotelDetailHeaderWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleLiveData(androidx.lifecycle.MutableLiveData<String> SubtitleLiveData, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 subtitle, 0x2 title, 0x4 detail model, 0x8 header model and 0x10 full
     * invalidation. The flags are copied and zeroed under the lock, so a change arriving while
     * views are written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelDetailHeaderWrapper viewModel = mViewModel;
        boolean badgeVisible = false;
        String headline = null;
        String titleLiveDataGetValue = null;
        boolean infoVisible;
        boolean labelVisible;
        String info;
        String subtitleLiveDataGetValue;
        String label;
        boolean noteVisible;
        String name;
        String detail;
        String note;
        float rating;

        // 0x1b covers every bit except 0x4, so setting only the detail model reads nothing: with
        // flags 0x4, 0x4 & 0x1b is 0. mDetailModel is read only in onClick.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Getters are read only when the header model changed or everything was invalidated.
            // For a LiveData-only change such as flags 0x1, the fields take defaults, but the 0x18
            // block below then writes nothing, so the views keep their values.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                infoVisible = viewModel.isInfoVisible();
                headline = viewModel.getHeadline();
                label = viewModel.getLabel();
                labelVisible = viewModel.isLabelVisible();
                badgeVisible = viewModel.isBadgeVisible();
                name = viewModel.getName();
                note = viewModel.getNote();
                detail = viewModel.getDetail();
                info = viewModel.getInfo();
                rating = viewModel.getRating();
                noteVisible = viewModel.isNoteVisible();
            } else {
                infoVisible = false;
                labelVisible = false;
                badgeVisible = false;
                noteVisible = false;
                label = null;
                name = null;
                note = null;
                detail = null;
                info = null;
                rating = 0.0F;
                headline = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData subtitleLiveData = null;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getSubtitle();
                }
                // Moves the observer to the current model's subtitle LiveData, or drops it when
                // there is none. An earlier model's LiveData then no longer reaches onFieldChange.
                updateLiveDataRegistration(0, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleLiveDataGetValue = (String) subtitleLiveData.getValue();
                } else {
                    subtitleLiveDataGetValue = null;
                }
            } else {
                subtitleLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                }
                // Same registration for the title in slot 1. titleLiveDataGetValue keeps its
                // initial null when the model or its LiveData is absent.
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveDataGetValue = (String) titleLiveData.getValue();
                }
            }
        } else {
            labelVisible = false;
            noteVisible = false;
            infoVisible = false;
            info = null;
            detail = null;
            name = null;
            label = null;
            subtitleLiveDataGetValue = null;
            rating = 0.0F;
            note = null;
        }
        // Runs for flags 0x8 or 0x10. info feeds both txtHotelCityRegion and txtHotelNight, and
        // detail feeds txtHotelNightPrice and txtLocation. labelVisible drives imgLogo and
        // txtHotelRate1. A null model clears the texts, sets the rating to 0 and passes false to
        // every visibility call.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setVisibleOrGone(this.constraintLayout3, badgeVisible);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.hotelRating, rating);
            ViewBindings.setVisibleOrGone(this.imgLogo, labelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, headline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelCityRegion, info);
            ViewBindings.setVisibleOrGone(this.txtHotelCityRegion, infoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelName, note);
            ViewBindings.setVisibleOrGone(this.txtHotelName, noteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelNight, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelNightPrice, detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelRate, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelRate1, label);
            ViewBindings.setVisibleOrGone(this.txtHotelRate1, labelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, detail);
            ViewBindings.setVisibleOrGone(this.txtLocation, infoVisible);
        }
        // Listeners are attached only on full invalidation. They read mViewModel and mDetailModel
        // at click time, so replacing a model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.infoIconTagListBtn0, mCallback3);
            ThrottledClickListener.setThrottledClickListener(this.locationIcon, mCallback1);
            ThrottledClickListener.setThrottledClickListener(this.priceInfoIcon, mCallback2);
        }
        // Bits 0x1, 0x8 or 0x10 refresh txtMealType1; a title-only change leaves it alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMealType1, subtitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesPrice, titleLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source 1 calls dismiss and source 2 calls requestReset on the header model; source 3
        // calls showFavoriteError on the detail model. When the needed model is null, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                HotelDetailHeaderWrapper viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                HotelDetailHeaderWrapper viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestReset();
                }
                break;
            }
            case 3: {
                HotelDetailViewModel detailModel = mDetailModel;
                if (detailModel != null) {
                    detailModel.showFavoriteError();
                }
                break;
            }
        }
    }

    @Override
    public void setDetailModel(@Nullable HotelDetailViewModel DetailModel) {
        // The field is written outside the lock; only the dirty bit is synchronized. Bit 0x4
        // drives no view writes, so the following rebind leaves the screen unchanged, and the new
        // model takes effect at the next click.
        this.mDetailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HotelDetailHeaderWrapper ViewModel) {
        // Bit 0x8 makes the next pass re-read every getter and re-register both LiveData.
        // notifyPropertyChanged(211) then tells property listeners that this variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
}
