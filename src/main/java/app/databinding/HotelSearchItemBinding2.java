/*
 * Binds one saved hotel-search row. setSearchParameters and setListener store their values, raise
 * a dirty bit and request a rebind. executeBindings later reads the parameters to fill the name,
 * summary, guest and date texts and to set the start row's alpha. The listener is a
 * HotelSearchFragment held in searchViewModel and used only when a click reaches onClick through
 * ClickHandler. Source 1, from the remove button, calls confirmSearch, and source 2, from the
 * second card, calls startSearch, each with the current parameters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.hotel.ui.HotelSearchFragment;
import com.dornenex.model.entity.hotel.search.HotelSearchParameters;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;

public class HotelSearchItemBinding2 extends HotelSearchItemBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final MaterialCardView mCard;
    private final MaterialCardView mCardSecond;
    /**
     * Bits: 1 is searchParameters, 2 the listener and 4 a full rebind. Bits 8 and 16 are raised
     * only inside executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRootStart;
    private final View.OnClickListener mOnSearchClick;
    private final View.OnClickListener mOnDetailsClick;

    static {
        SparseIntArray id = new SparseIntArray();
        sViewsWithIds = id;

        id.put(R.id.container, 8);
        id.put(R.id.chevron_notd, 9);
        id.put(R.id.itemRootEnd, 10);
        id.put(R.id.date_chevron_end, 11);
        id.put(R.id.detailsButton, 12);
    }

    public HotelSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: ids 8 to 12 are found by id and the rest by tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HotelSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[12], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (LinearLayout) bindings[1], (SwipeRevealLayout) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (VectorDrawableTextView) bindings[7], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.removeButton.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mCard = materialCardView;
        materialCardView.setTag(null);
        MaterialCardView secondCardView = (MaterialCardView) bindings[2];
        this.mCardSecond = secondCardView;
        secondCardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.mRootStart = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        this.deleteText.setTag(null);
        this.guestText.setTag(null);
        this.searchButton.setTag(null);

        setRootTag(root);
        this.mOnDetailsClick = new ClickHandler(this, 1);
        this.mOnSearchClick = new ClickHandler(this, 2);
        // Writing 4 over the -1 above still meets mask 5. The first pass therefore fills the texts
        // and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 139 and 1 are accepted; any other id returns false.
        if (139 == variableId) {
            setSearchParameters((HotelSearchParameters) variable);
        } else if (1 == variableId) {
            setListener((HotelSearchFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListener(HotelSearchFragment listener) {
        this.searchViewModel = listener;
        synchronized (this) {
            // executeBindings never reads the listener. onClick reads it at click time, so this
            // bit only schedules a pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSearchParameters(HotelSearchParameters searchParameters) {
        this.searchParameters = searchParameters;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                HotelSearchParameters hotelSearchParameters = this.searchParameters;
                HotelSearchFragment hotelSearchFragment = this.searchViewModel;
                // A null fragment makes the click a no-op. The parameters may be null and are
                // passed on as they are.
                if (hotelSearchFragment != null) {
                    hotelSearchFragment.startSearch(hotelSearchParameters);
                }
            }
        } else {
            HotelSearchParameters hotelSearchParameters = this.searchParameters;
            HotelSearchFragment hotelSearchFragment = this.searchViewModel;
            if (hotelSearchFragment != null) {
                hotelSearchFragment.confirmSearch(hotelSearchParameters);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelSearchParameters searchParameters = this.searchParameters;


        long parametersDirty = (dirtyFlags & 5);
        String dateRangeLabel = null;
        String guestSummary = null;
        String displayName = null;
        String title = null;
        boolean booleanEmpty = false;
        float alpha = 0.0f;
        if (parametersDirty != 0) {
            if (searchParameters != null) {
                guestSummary = searchParameters.getGuestSummary();
                // The zoom factor is used directly as the start row's alpha.
                alpha = searchParameters.getZoomFactor();
                dateRangeLabel = searchParameters.getDateRangeLabel();
                displayName = searchParameters.getDisplayName();
                title = searchParameters.getSearchSummary();
            }

            // At this point the flag is true only for an empty, non-null name.
            booleanEmpty = displayName != null && displayName.isEmpty();
            if (parametersDirty != 0) {
                if (!booleanEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // After inversion the flag means use displayName: it is true for a null or non-empty
            // name and false only for an empty string.
            booleanEmpty = !booleanEmpty;
        }
        if ((dirtyFlags & 4) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.removeButton, this.mOnDetailsClick);
            ThrottledClickListener.setThrottledClickListener(this.mCardSecond, this.mOnSearchClick);
        }
        String name = null;
        if ((dirtyFlags & 5) != 0) {
            // Example: an empty name shows the current-location title, a null name sets null text,
            // and any other name is shown as it is.
            name = booleanEmpty ? displayName : this.nameText.getResources().getString(R.string.title_current_location);

            // setAlpha exists only from API 11, hence the check.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mRootStart.setAlpha(alpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            // deleteText shows the search summary and searchButton the date-range label; a null
            // parameters object leaves all four texts null and alpha 0.0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestText, guestSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, dateRangeLabel);
        }
    }
}
