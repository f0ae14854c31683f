/*
 * Concrete binding that pushes two bound variables into the HomeContentBinding views. A summary
 * supplies the title, the subtitle and the secondary-icon visibility, and a header view model's
 * hotel detail drives the distance text, two icons and the facilities list. Setters mark bits in
 * dirtyFlags and request a rebind; executeBindings later snapshots those bits and updates only the
 * views for the bits that are set. Bit 1 tracks the summary, bit 2 the header and bit 4 a full
 * invalidation, which also attaches the click listener on mainLayout, whose clicks call the
 * header's onHeaderClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;
import callback.ClickHandler;

import com.dornenex.model.entity.hotel.detail.HotelDetailResponse;
import com.dornenex.model.entity.hotel.detail.HotelPopularFacilities;
import com.pelrilio.android.dornenex.R;

import java.util.List;

public class HotelDetailImpl extends HomeContentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Three views are located by id and stored at indices 10, 11 and 12 of the thirteen-slot array
     * built in the constructor.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.mainLayout, 10);
        VIEW_ID_MAP.put(R.id.toggleIcon, 11);
        VIEW_ID_MAP.put(R.id.linearContent, 12);
    }

    @NonNull
    private final LinearLayout rootLayout10;
    @NonNull
    private final ConstraintLayout mainLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public HotelDetailImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                INCLUDES, VIEW_ID_MAP));
    }

    private HotelDetailImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        // Clears the binding tags now that the views are mapped; setRootTag then ties the root
        // view to this instance.
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout10 = (LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.listView.setTag(null);
        this.priceView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Invalidate all
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, which covers the window between a setter and the next
     * executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, because each block in
            // executeBindings tests a mask that contains 4 (5, 6 and 4).
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 82 and 211 are accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (82 == variableId) {
            setSummary((HotelDetailHeaderWrapper) variable);
            return true;
        } else if (211 == variableId) {
            setHeader((HotelDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // header
        HotelDetailViewModel header = this.header;
        // sourceId is not checked because only one ClickHandler, with id 1, is created; a null
        // header makes the click a no-op.
        if (header != null) {
            header.onHeaderClicked();
        }
    }

    @Override
    public void setSummary(@Nullable HotelDetailHeaderWrapper Summary) {
        this.summary = Summary;
        // The bit is set under the lock before requestRebind, so the pass it schedules sees the
        // change; a set made during executeBindings lands in the next pass, after the snapshot
        // reset.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable HotelDetailViewModel Header) {
        this.header = Header;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy. For example, after
        // only setSummary the copy is 1: 1 & 5 runs the summary blocks, while 1 & 6 and 1 & 4 skip
        // the header and listener work.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelDetailHeaderWrapper summary = this.summary;
        HotelDetailViewModel header = this.header;
        String summaryTitle = null;
        String summarySubtitle = null;
        String headerPrice = null;
        boolean summarySecondaryIconVisible = false;
        boolean headerFacilitiesVisible = false;
        boolean headerCloseIconVisible = false;
        boolean headerFacilitiesEmpty = false;
        boolean headerFacilitiesAvailable = false;

        if ((dirtyFlags & 5) != 0) {


            // With a null summary the locals keep their defaults, so the title and subtitle are
            // cleared and both the secondary icon and the title are hidden.
            if (summary != null) {
                // read summary.isSecondaryIconVisible()
                summarySecondaryIconVisible = summary.isSecondaryIconVisible();
                // read summary.getTitle()
                summaryTitle = summary.getTitle().getValue();
                // read summary.getSubtitle()
                summarySubtitle = summary.getSubtitle().getValue();
            }
        }
        if ((dirtyFlags & 6) != 0) {


            // A null header or a null hotel detail leaves every header local at its default: icons
            // hidden, price text cleared and facilities hidden.
            if (header != null) {
                // read header.getHotelDetailResponse()
                HotelDetailResponse headerResponse = header.getHotelDetail();


                if (headerResponse != null) {
                    // read header.getHotelDetailResponse().isCloseIconVisible()
                    // The icons show when the detail names a distance to the city centre, the text that this row's price view shows
                    headerCloseIconVisible = headerResponse.getCityCenterPointDistance() != null;
                    // read header.getHotelDetailResponse().getPrice()
                    headerPrice = headerResponse.getCityCenterPointDistanceName();
                    // read header.getHotelDetailResponse().getPopularFacilities()
                    List<HotelPopularFacilities> headerFacilities = headerResponse.getPopularFacilities();


                    // read header.getHotelDetailResponse().getPopularFacilities() != null
                    headerFacilitiesAvailable = headerFacilities != null;
                    if ((dirtyFlags & 6) != 0) {
                        if (headerFacilitiesAvailable) {
                            dirtyFlags |= 0x10L;
                        } else {
                            dirtyFlags |= 8L;
                        }
                    }


                    // read !(header.getHotelDetailResponse().getPopularFacilities().isEmpty())
                    headerFacilitiesEmpty = !(headerFacilities != null ? headerFacilities.isEmpty() : false);
                }
            }


            if ((dirtyFlags & 6) != 0) {
                // facilities are shown only when the list exists and is not empty
                headerFacilitiesVisible = headerFacilitiesAvailable ? headerFacilitiesEmpty : false;
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // Both icons follow the same distance flag, and the list and the footer share the
            // facilities flag.
            ViewBindings.setVisibleOrInvisible(this.primaryIcon, headerCloseIconVisible);
            ViewBindings.setVisibleOrInvisible(this.closeIcon, headerCloseIconVisible);
            ViewBindings.setVisibleOrGone(this.listView, headerFacilitiesVisible);
            TextViewBindingAdapter.setText(this.priceView, headerPrice);
            ViewBindings.setVisibleOrGone(this.footerView, headerFacilitiesVisible);
        }
        if ((dirtyFlags & 5) != 0) {

            ViewBindings.setVisibleOrGone(this.secondaryIcon, summarySecondaryIconVisible);
            TextViewBindingAdapter.setText(this.titleView, summaryTitle);
            // Title visibility is driven by the summary's secondary-icon flag, not by whether a
            // title exists.
            ViewBindings.setVisibleOrGone(this.titleView, summarySecondaryIconVisible);
            TextViewBindingAdapter.setText(this.subtitleView, summarySubtitle);
        }
        if ((dirtyFlags & 4) != 0) {

            // The listener is final and does not depend on any variable, so it is attached only on
            // passes that include bit 4, in practice the first pass after invalidateAll.
            ThrottledClickListener.setThrottledClickListener(this.mainLayout, this.clickListener);
        }
    }

}
