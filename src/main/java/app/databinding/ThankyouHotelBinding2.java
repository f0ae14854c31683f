/*
 * Binds a hotel card on a confirmation screen to a ThankyouHotelWrapper and routes its one click
 * to a RoomDetailViewModel. setHotelWrapper marks bit 0x1, setHotelInfo marks 0x2, and
 * invalidateAll marks 0x4. executeBindings rewrites the image and texts on 0x1 or 0x4, and
 * attaches the click listener only on 0x4. hotelInfo changes no view; onClick reads it at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.ThankyouHotelWrapper;
import hotel.roomdetail.RoomDetailViewModel;

public class ThankyouHotelBinding2 extends ThankyouHotelBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids fill slots 7 to 12; mapBindings fills slots 0 to 6 from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFooter, 7);
        sViewsWithIds.put(R.id.layoutHeader, 8);
        sViewsWithIds.put(R.id.lottieSuccess, 9);
        sViewsWithIds.put(R.id.layoutBody, 10);
        sViewsWithIds.put(R.id.layoutBottom, 11);
        sViewsWithIds.put(R.id.thankYouText, 12);
    }

    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ThankyouHotelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
            // 0x4 is part of both tested masks, so the next pass rewrites the card and reattaches
            // the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (86 == variableId) {
            setHotelWrapper((ThankyouHotelWrapper) variable);
        } else if (211 == variableId) {
            setHotelInfo((RoomDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because only one handler exists. Both fields are read at click time.
        // A non-null hotelInfo receives the wrapper even when the wrapper is null, and a null
        // hotelInfo makes the click do nothing.
        ThankyouHotelWrapper hotelWrapperObj = this.hotelWrapper;
        RoomDetailViewModel hotelInfoObj = this.hotelInfo;
        boolean hotelInfoJavaLangObjectNull = false;

        hotelInfoJavaLangObjectNull = (hotelInfoObj) != (null);
        if (hotelInfoJavaLangObjectNull) {
            hotelInfoObj.handleHotelWrapper(hotelWrapperObj);
        }
    }

    @Override
    public void setHotelWrapper(ThankyouHotelWrapper hotelWrapper) {
        this.hotelWrapper = hotelWrapper;
        synchronized (this) {
            // Bit 0x1 falls under the 0x5 mask, so the next pass reloads the image and every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setHotelInfo(RoomDetailViewModel hotelInfo) {
        this.hotelInfo = hotelInfo;
        synchronized (this) {
            // Bit 0x2 is in no tested mask, so this only changes what onClick passes the wrapper
            // to.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one lock keeps any bit set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankyouHotelWrapper hotelWrapper = this.hotelWrapper;
        String hotelWrapperPriceLabel = null;
        String hotelWrapperThumbnail = null;
        String hotelWrapperHotelLocation = null;
        String hotelWrapperCommentText = null;
        String hotelWrapperScore = null;
        int hotelWrapperHasReviewContentViewVISIBLEViewINVISIBLE = 0;
        boolean hotelWrapperHasReviewContent = false;
        String hotelWrapperHotelName = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null wrapper leaves every text null and hasReviewContent false; the nulls are
            // still written, so the card's texts and image are cleared.
            if (hotelWrapper != null) {
                hotelWrapperPriceLabel = hotelWrapper.getPriceLabel();
                hotelWrapperThumbnail = hotelWrapper.getThumbnail();
                hotelWrapperHotelLocation = hotelWrapper.getHotelLocation();
                hotelWrapperHotelName = hotelWrapper.getHotelName();
                hotelWrapperHasReviewContent = hotelWrapper.hasReviewContent();
                hotelWrapperCommentText = hotelWrapper.getCommentText();
                hotelWrapperScore = hotelWrapper.getScore();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (hotelWrapperHasReviewContent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the score stays in the layout even without review content
            hotelWrapperHasReviewContentViewVISIBLEViewINVISIBLE = (hotelWrapperHasReviewContent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The thumbnail goes through ViewBindings.loadRoundedImage, and the other values are
            // set as plain text.
            ViewBindings.loadRoundedImage(this.hotelImage, hotelWrapperThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelNewPrice, hotelWrapperPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelRegion, hotelWrapperHotelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, hotelWrapperCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewVoteCount, hotelWrapperScore);
            this.reviewVoteCount.setVisibility(hotelWrapperHasReviewContentViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotelName, hotelWrapperHotelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The handler is final and reads the fields at click time, so attaching it once on a
            // full rebind covers every later wrapper and hotelInfo.
            ThrottledClickListener.setThrottledClickListener(this.layoutHotel, mCallback1);
        }
    }

    private ThankyouHotelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the MaterialCardView root; slots 7 to 12 are the id-mapped layout parts, the
        // success animation view and the thank-you text.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[9], (MaterialCardView) bindings[0], (TextView) bindings[12],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        hotelImage.setTag(null);
        layoutHotel.setTag(null);
        hotelNewPrice.setTag(null);
        hotelRegion.setTag(null);
        reviewText.setTag(null);
        reviewVoteCount.setTag(null);
        txtHotelName.setTag(null);
        setRootTag(root);
        // The handler exists before invalidateAll schedules the pass that attaches it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
