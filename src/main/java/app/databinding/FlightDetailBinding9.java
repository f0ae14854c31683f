/*
 * Binds one reservation history item to a card made of 27 mapped views, two of which are included
 * layouts with their own bindings. Setting the item marks bit 0x4 and requests a rebind. A field
 * change in an included binding marks bit 0x1 or 0x2, and invalidateAll marks 0x8. executeBindings
 * reads the item only when 0x4 or 0x8 is set. It sets the alpha of three views, the visibility of
 * several views, three texts and the first included binding's item. The included bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import app.booking.ReservationHistoryItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrilio.android.dornenex.R;

import com.google.android.material.card.MaterialCardView;

public class FlightDetailBinding9 extends ResultListBinding {

    /**
     * The array size matches the 27 slots passed to mapBindings, so every view index up to 26 can
     * hold an include.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray VIEW_IDS;

    static {
        // View index 1 hosts an included reservation layout whose binding sits at slot 11, and
        // index 4 hosts another at slot 12. The constructor casts both slots to
        // FilterOptionsBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_item_reservation"}, new int[]{11}, new int[]{R.layout.layout_item_reservation});
        INCLUDES.setIncludes(4, new String[]{"layout_item_reservation"}, new int[]{12}, new int[]{R.layout.layout_item_reservation});
        {
            // These fourteen views have no binding tag and are found by id, which puts them in the
            // slots from 13 to 26.
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(R.id.airportOneReturn, 13);
            VIEW_IDS.put(R.id.returnTransitView, 14);
            VIEW_IDS.put(R.id.bagReturnLayoutView, 15);
            VIEW_IDS.put(R.id.privacyInfoView, 16);
            VIEW_IDS.put(R.id.bagGoLayoutView, 17);
            VIEW_IDS.put(R.id.dateLayout, 18);
            VIEW_IDS.put(R.id.refundIconView, 19);
            VIEW_IDS.put(R.id.bagReturnTextView, 20);
            VIEW_IDS.put(R.id.returnAirlineIconOne, 21);
            VIEW_IDS.put(R.id.returnAirlineTextView, 22);
            VIEW_IDS.put(R.id.iconLayout, 23);
            VIEW_IDS.put(R.id.privacyIconView, 24);
            VIEW_IDS.put(R.id.bagTextSourceView, 25);
            VIEW_IDS.put(R.id.iconLayoutTwo, 26);
        }
    }

    private final MaterialCardView cardView;

    /**
     * Bit meanings: 0x1 and 0x2 are changes in the included bindings, 0x4 is a new trip item and
     * 0x8 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FlightDetailBinding9(DataBindingComponent component, View root) {
        // The 27 slots cover the root at 0, tagged views and includes from 1 to 12, and the
        // id-mapped views from 13 to 26.
        this(component, root, ViewDataBinding.mapBindings(component, root, 27, INCLUDES, VIEW_IDS));
    }

    private FlightDetailBinding9(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly; the 2 gives two
        // observed local fields, one for each included binding.
        super(component, root, 2, (MaterialCardView) bindings[23], (MaterialCardView) bindings[26], (MaterialCardView) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[13], (LinearLayout) bindings[2], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (FilterOptionsBinding) bindings[11], (FilterOptionsBinding) bindings[12], (ImageView) bindings[24], (MaterialCardView) bindings[20], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[19]);
        this.secondPanel.setTag(null);
        this.firstInfo.setTag(null);
        this.secondInfo.setTag(null);
        this.footerPanel.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        // Registering each included binding as contained lets it follow this binding's lifecycle
        // owner and rebind with it.
        setContainedBinding(this.filterFirst);
        setContainedBinding(this.filterSecond);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.routeText.setTag(null);
        this.flightCodeText.setTag(null);
        this.subtitleText.setTag(null);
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
        // A parent counts as pending whenever either included binding still has work, even if this
        // binding's own flags are clear.
        if (filterFirst.hasPendingBindings()) {
            return true;
        }
        if (filterSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet it falls inside the 12 mask that executeBindings checks, so a
            // full rebind of every view follows.
            mDirtyFlags = 0x8L;
        }
        filterFirst.invalidateAll();
        filterSecond.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass registration order: 0 marks bit 0x1 and 1 marks
        // bit 0x2; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((FilterOptionsBinding) object, fieldId);
            case 1:
                return onPriceChanged((FilterOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPriceChanged(FilterOptionsBinding PriceBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only property id 0 of the included binding counts as a change; other property
                // ids leave the flags unchanged and return false.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(FilterOptionsBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included bindings need the same owner so that any live data they observe follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterFirst.setLifecycleOwner(lifecycleOwner);
        filterSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 139 is accepted here; returning false for others lets the caller know
        // the variable does not belong to this layout.
        if (139 == variableId) {
            setTripItem((ReservationHistoryItem) value);
            return true;
        }
        return false;
    }

    @Override
    public void setTripItem(ReservationHistoryItem tripItem) {
        this.mTripItem = tripItem;
        synchronized (this) {
            // Bit 0x4 falls inside the 12 mask in executeBindings, so a new item rewrites every
            // item-driven view on the next frame.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlag;
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }


        String statusLabel = null;
        Spannable spannableTitle;
        String statusText;
        boolean isVisible;
        boolean isNotWaiting = false;
        float floatValue0;
        ReservationHistoryItem object = this.mTripItem;

        // 12 is 0x4 or 0x8: the item was replaced or everything was invalidated. A change in an
        // included binding (0x1 or 0x2) alone skips these views.
        boolean longValue = (dirtyFlag & 12) != 0;



        if (longValue) {

                boolean isSearchInvalid;

                if (object != null) {
                    // read tripItem.statusLabel
                    statusLabel = object.getStatusLabel();
                    // read tripItem.spannableTitle
                    spannableTitle = object.getSpannableTitle();
                    // read tripItem.searchInvalid
                    isSearchInvalid = object.isSearchInvalid();
                    // read tripItem.statusText
                    statusText = object.getStatusText();
                    // read tripItem.notWaiting
                    isNotWaiting = object.isNotWaiting();
                } else {
                    // With no item, isNotWaiting keeps its false default, so alpha becomes 1.0,
                    // isVisible becomes true and the texts become null.
                    isSearchInvalid = false;
                    spannableTitle = null;
                    statusText = null;
                }


                // The 0x10 and 0x20 bits are written only into the local copy and are not read
                // again in this method.
                if (longValue) {
                    if (isNotWaiting) {

                            dirtyFlag |= 0x20L;
                    }
                    else {

                            dirtyFlag |= 0x10L;
                    }
                }


                // An item whose search is invalid hides the footer, both icons, the second
                // included layout, the route text and the subtitle.
                isVisible = !isSearchInvalid;

                    // read tripItem.notWaiting ? 0.5f : 1.0f
                    floatValue0 = isNotWaiting ? 0.5f : 1.0f;
        } else {
            // These defaults are never applied, because the view block below uses the same 12 mask
            // and is skipped.
            floatValue0 = 0.0f;
            isVisible = false;
            spannableTitle = null;
            statusText = null;
        }

        if ((dirtyFlag & 12) != 0) {

                // Alpha is 0.5 for a not-waiting item and 1.0 otherwise, for example dimming the
                // panels of a not-waiting reservation to half.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.secondPanel.setAlpha(floatValue0);
                    this.firstInfo.setAlpha(floatValue0);
                    this.secondInfo.setAlpha(floatValue0);
                }

            // Visibility is handled by ViewBindings.setVisible, which receives the same flag for
            // every dependent view.
            ViewBindings.setVisible(this.footerPanel, isVisible);

            ViewBindings.setVisible(this.thirdIcon, isVisible);

            ViewBindings.setVisible(this.fourthIcon, isVisible);

            // The first included binding gets the whole item, null included, while the second only
            // has its root shown or hidden.
            this.filterFirst.setFilterItem(object);

            // Hiding goes through the root view of the second include, because an included binding
            // is not a view itself.
            ViewBindings.setVisible(this.filterSecond.getRoot(), isVisible);
            TextViewBindingAdapter.setText(this.arrivalTimeText, statusText);
            TextViewBindingAdapter.setText(this.routeText, statusLabel);

            ViewBindings.setVisible(this.routeText, isVisible);
            TextViewBindingAdapter.setText(this.flightCodeText, spannableTitle);

            ViewBindings.setVisible(this.subtitleText, isVisible);
        }
        // Included bindings are executed on every pass, whatever the flags, so changes that set
        // only 0x1 or 0x2 still reach their views.
        ViewDataBinding.executeBindingsOn(this.filterFirst);
        ViewDataBinding.executeBindingsOn(this.filterSecond);
    }
}
