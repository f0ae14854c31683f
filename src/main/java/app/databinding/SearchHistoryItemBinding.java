/*
 * Turns one SearchHistoryItem into the text, icons, visibility and dimming of a swipeable history
 * card, and forwards taps to a SearchHistoryFragment. The item setter sets bit 0x2 and the
 * listener setter bit 0x4. executeBindings redraws when the item bit or the invalidate bit 0x8 is
 * set, and the listener is read when a tap arrives. An included child binding sits inside slot 3:
 * this class observes it and forwards lifecycle, invalidation and pending checks to it, hands it a
 * flag on each redraw and runs its bindings at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.SearchHistoryItem;
import callback.ClickHandler;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

/**
 * Binds a search history card, including a round-trip layout (cardView). Two click targets
 * share onClick and are told apart by source id.
 */
public class SearchHistoryItemBinding extends SearchItemBinding implements ClickHandler.ClickCallback {

    /**
     * 23 matches the slot count passed to mapBindings, since included layouts are indexed by slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    private final CardView mboundView1;
    private final ConstraintLayout mboundView2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    static {
        // The included layout sits inside slot 3, the ConstraintLayout held in mboundView2, and
        // its binding is stored at slot 17, which becomes cardView.
        sIncludes.setIncludes(3, new String[]{"view_flight_search_history_rountrip"}, new int[]{17}, new int[]{R.layout.view_flight_search_history_rountrip});
        sViewsWithIds = new SparseIntArray();
        // Slots 18-22 are found by id; slots 0-16 are the root and the views bound below, and 17
        // is the included binding.
        sViewsWithIds.put(R.id.swipe_layout, 18);
        sViewsWithIds.put(R.id.txtFlightDelete, 19);
        sViewsWithIds.put(R.id.footer_view, 20);
        sViewsWithIds.put(R.id.bottom_divider_2, 21);
        sViewsWithIds.put(R.id.back_button_3, 22);
    }

    public SearchHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SearchHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding is field 0, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (DialogBinding2) bindings[17]
            , (SwipeRevealLayout) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (VectorDrawableTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.contentLayout.setTag(null);
        // Registers cardView as contained in this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.cardView);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 takes slot 2 and mboundView2 slot 3; the field names do not follow the slot
        // numbers.
        this.mboundView1 = (CardView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.routeText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.statusBadge.setTag(null);
        this.amountText.setTag(null);
        this.dueText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        // Source id 1 leads to confirmSearchHistory; this handler is attached to contentLayout.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this mask is nonzero or the included binding has work of its own.
        if (cardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the -1 start value, and the child is invalidated too so both redraw
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        cardView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the one field this class observes.
                return onIncludedChanged((DialogBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(DialogBinding2 IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property of the child changed; the method sets 0x1 and returns
            // true so a rebind is requested.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default : {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so it observes with the same owner as this
        // binding.
        cardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 139 is the item id and 1 the listener id; any other id returns false.
        if (139 == variableId) {
            setSearchItem((SearchHistoryItem) variable);
        }
        else if (1 == variableId) {
            setSearchListener((SearchHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // A null listener drops the tap, and the item is passed as it is, even when it is
            // null.
            case 1: {
                // item
                SearchHistoryItem item = this.item;
                // searchModel
                SearchHistoryFragment searchModel = this.searchModel;
                // searchModel != null
                boolean searchModelJavaLangObjectNull = false;



                searchModelJavaLangObjectNull = (searchModel) != (null);
                if (searchModelJavaLangObjectNull) {

                    searchModel.confirmSearchHistory(item );
                }
                break;
            }
            case 2: {
                // item
                SearchHistoryItem item = this.item;
                // searchModel
                SearchHistoryFragment searchModel = this.searchModel;
                // searchModel != null
                boolean searchModelJavaLangObjectNull = false;



                searchModelJavaLangObjectNull = (searchModel) != (null);
                if (searchModelJavaLangObjectNull) {

                    searchModel.openSearch(item );
                }
                break;
            }
        }
    }
    public void setSearchListener(SearchHistoryFragment SearchModel) {
        this.searchModel = SearchModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, so this rebind redraws nothing; onClick
            // reads searchModel at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSearchItem(SearchHistoryItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit; listeners hear about property 139 first.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so setter calls during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        SearchHistoryItem item = this.item;
        // item.getSecondaryIconRes()
        int itemEndIconRes = 0;
        // item.getOriginCode()
        String itemDueText = null;
        // item.getClassLabel()
        String itemPriceText = null;
        // item.getDestinationCode()
        String itemSubtitleText = null;
        // item.getDestinationLabel()
        String itemRouteText = null;
        // item.getOriginLabel()
        String itemAmountText = null;
        // item.getTripTypeLabel()
        String itemNoteText = null;
        // item.getIconRes()
        int itemStartIconRes = 0;
        // item.getBadgeIconRes()
        int itemStatusIconRes = 0;
        // item.getReturnCity()
        String itemTitleText = null;
        // item.isExpired()
        boolean itemDimmed = false;
        // item.isExpired() ? 0.6f : 1.0f
        float itemDimmedAlpha = 0f;
        // item.getReturnDate()
        String itemActionText = null;
        // item.isReturnEmpty()
        boolean itemActionHidden = false;
        // item.getPassengerCount()
        String itemStatusText = null;
        // item.getDepartureDate()
        String itemDateText = null;
        // item.getReturnCode()
        String itemDetailText = null;
        // item.isReturnEmpty() ? 8 : 0
        int itemActionVisibility = 0;

        // 0xa is the item bit 0x2 plus the invalidate bit 0x8; for example, setSearchItem leaves
        // 0x2, and 0x2 & 0xa = 0x2.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item the texts stay null and the icons 0, and the item counts as not
                // expired with a return present, so alpha is 1.0f, the action text is visible and
                // the child flag is true.
                if (item != null) {
                    // read item.getSecondaryIconRes()
                    itemEndIconRes = item.getSecondaryIconRes();
                    // read item.getOriginCode()
                    itemDueText = item.getOriginCode();
                    // read item.getClassLabel()
                    itemPriceText = item.getClassLabel();
                    // read item.getDestinationCode()
                    itemSubtitleText = item.getDestinationCode();
                    // read item.getDestinationLabel()
                    itemRouteText = item.getDestinationLabel();
                    // read item.getOriginLabel()
                    itemAmountText = item.getOriginLabel();
                    // read item.getTripTypeLabel()
                    itemNoteText = item.getTripTypeLabel();
                    // read item.getIconRes()
                    itemStartIconRes = item.getIconRes();
                    // read item.getBadgeIconRes()
                    itemStatusIconRes = item.getBadgeIconRes();
                    // read item.getReturnCity()
                    itemTitleText = item.getReturnCity();
                    // read item.isExpired()
                    itemDimmed = item.isExpired();
                    // read item.getReturnDate()
                    itemActionText = item.getReturnDate();
                    // read item.isReturnEmpty()
                    itemActionHidden = item.isReturnEmpty();
                    // read item.getPassengerCount()
                    itemStatusText = item.getPassengerCount();
                    // read item.getDepartureDate()
                    itemDateText = item.getDepartureDate();
                    // read item.getReturnCode()
                    itemDetailText = item.getReturnCode();
                }
            // Records the branch taken: 0x20 for an expired item, 0x10 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemDimmed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isExpired() ? 0.6f : 1.0f
                itemDimmedAlpha = ((itemDimmed) ? (0.6f) : (1.0f));

                // read item.isReturnEmpty() ? 8 : 0
                itemActionVisibility = ((itemActionHidden) ? (View.GONE) : (View.VISIBLE));
            // Records the branch taken: 0x80 when the return is empty, 0x40 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemActionHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setImageResourceId(this.iconStart, itemStartIconRes);
            ViewBindings.setImageResourceId(this.iconEnd, itemEndIconRes);
            // The flag is the inverse of isReturnEmpty, so a trip without a return passes false to
            // the child.
            this.cardView.setFlag(!itemActionHidden);
            TextViewBindingAdapter.setText(this.titleText, itemTitleText);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleText);
            TextViewBindingAdapter.setText(this.priceText, itemPriceText);
            TextViewBindingAdapter.setText(this.dateText, itemDateText);
            TextViewBindingAdapter.setText(this.routeText, itemRouteText);
            TextViewBindingAdapter.setText(this.detailText, itemDetailText);
            TextViewBindingAdapter.setText(this.noteText, itemNoteText);
            TextViewBindingAdapter.setText(this.statusBadge, itemStatusText);
            ViewBindings.setLeftIconRes(this.statusBadge, itemStatusIconRes);
            TextViewBindingAdapter.setText(this.amountText, itemAmountText);
            TextViewBindingAdapter.setText(this.dueText, itemDueText);
            TextViewBindingAdapter.setText(this.actionText, itemActionText);
            // GONE removes the view from the layout, so the row closes up around it.
            this.actionText.setVisibility(itemActionVisibility);
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                // An expired item dims both the child's root and the slot 3 layout to 0.6f; any
                // other item gets 1.0f. This applies only on API level 11 and above.
                this.cardView.getRoot().setAlpha(itemDimmedAlpha);
                this.mboundView2.setAlpha(itemDimmedAlpha);
            }
        }
        // The listeners are attached only on an invalidate-all pass, since both callback objects
        // are fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.contentLayout, mCallback5);
            ThrottledClickListener.setThrottledClickListener(this.mboundView1, mCallback4);
        }
        // Runs the child's pending bindings last, after setFlag above, and does so on every pass,
        // even when this binding's own mask was clear.
        ViewDataBinding.executeBindingsOn(cardView);
    }
}
