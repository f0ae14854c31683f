/*
 * Fills a swipeable card row from one PriceAlertWrapper: route, date, price, status with its icon,
 * detail, amount, an optional note, an action icon and a row alpha. setItem stores the wrapper,
 * sets bit 0x1 and requests a rebind; executeBindings then snapshots and clears the mask, reads
 * each getter once and pushes the values into the views. The fragment variable is just stored for
 * the parent class and never marks the binding dirty. invalidateAll uses bit 0x4, and the 0x5 test
 * accepts either bit, so a full invalidate and an item change take the same path.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.PriceAlertWrapper;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class BradaRoItemBinding2 extends BradaRoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView mboundView0;
    /**
     * The inner layout whose alpha follows item.getAlpha().
     */
    private final ConstraintLayout mboundView1;
    /**
     * -1L sets every bit so the row is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 11-18 are found by id. Slots 0-10 are the views that receive values in
        // executeBindings, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.swipe_layout_3, 11);
        sViewsWithIds.put(R.id.actions_layout, 12);
        sViewsWithIds.put(R.id.delete_icon, 13);
        sViewsWithIds.put(R.id.txtBusDelete, 14);
        sViewsWithIds.put(R.id.card_view_3, 15);
        sViewsWithIds.put(R.id.footer_view, 16);
        sViewsWithIds.put(R.id.bottom_divider_2, 17);
        sViewsWithIds.put(R.id.arrow_icon, 18);
    }

    public BradaRoItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot (18) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BradaRoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type actually at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (MaterialCardView) bindings[15]
            , (SwipeRevealLayout) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (VectorDrawableTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        this.iconAction.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.routeText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled even if no item is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces the -1 start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 139 and 1 are the ids of item and fragment. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (139 == variableId) {
            setItem((PriceAlertWrapper) variable);
        }
        else if (1 == variableId) {
            setFragment((BradaRoListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(BradaRoListFragment Fragment) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setItem(PriceAlertWrapper Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any other pending bit; listeners hear about property 139 before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        PriceAlertWrapper item = this.item;
        // item.getStatusText()
        String itemStatusText = null;
        // item.getStatusIconRes()
        int itemStatusIconRes = 0;
        // item.getActionIconRes()
        int itemActionIconRes = 0;
        // item.getAlpha()
        float itemAlpha = 0f;
        // item.getPriceText()
        Spannable itemPriceText = null;
        // item.getRouteText()
        String itemRouteText = null;
        // item.getDateText()
        String itemDateText = null;
        // item.getDetailText()
        String itemDetailText = null;
        // item.getAmountText()
        String itemAmountText = null;
        // item.getNoteText()
        String itemNoteText = null;
        // item.getSubtitleText()
        String itemSubtitleText = null;
        // item.isNoteVisible()
        boolean itemNoteVisible = false;

        // 0x5 is 0x1 (item set) plus 0x4 (invalidate all). For example, setItem leaves 0x1, and
        // 0x1 & 0x5 = 0x1, so the row is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay: texts null, icon ids 0, note hidden and
                // alpha 0f, so the inner layout becomes fully transparent.
                if (item != null) {
                    // read item.getStatusText()
                    itemStatusText = item.getStatusText();
                    // read item.getAlpha()
                    itemAlpha = item.getAlpha();
                    // read item.getStatusIconRes()
                    itemStatusIconRes = item.getStatusIconRes();
                    // read item.getActionIconRes()
                    itemActionIconRes = item.getActionIconRes();
                    // read item.getNoteText()
                    itemNoteText = item.getNoteText();
                    // read item.getDateText()
                    itemDateText = item.getDateText();
                    // read item.getPriceText()
                    itemPriceText = item.getPriceText();
                    // read item.isNoteVisible()
                    itemNoteVisible = item.isNoteVisible();
                    // read item.getRouteText()
                    itemRouteText = item.getRouteText();
                    // read item.getSubtitleText()
                    itemSubtitleText = item.getSubtitleText();
                    // read item.getDetailText()
                    itemDetailText = item.getDetailText();
                    // read item.getAmountText()
                    itemAmountText = item.getAmountText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setImageResourceId(this.iconAction, itemActionIconRes);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleText);
            TextViewBindingAdapter.setText(this.priceText, itemPriceText);
            TextViewBindingAdapter.setText(this.dateText, itemDateText);
            TextViewBindingAdapter.setText(this.routeText, itemRouteText);
            TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            ViewBindings.setLeftIconRes(this.statusText, itemStatusIconRes);
            TextViewBindingAdapter.setText(this.detailText, itemDetailText);
            ViewBindings.setVisibleOrGone(this.noteText, itemNoteVisible);
            TextViewBindingAdapter.setText(this.noteText, itemNoteText);
            TextViewBindingAdapter.setText(this.amountText, itemAmountText);
            // setAlpha is applied only on API level 11 and above.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(itemAlpha);
            }
        }
    }
}
