/*
 * Binds a gift card tile. The card's name fills a title view, its image URL is loaded as a rounded
 * image, and a click on the container is passed to the fragment. Two setters store the fragment
 * and the gift card, each with its own dirty bit, and executeBindings rewrites only the parts
 * those bits affect. The click listener is created once in the constructor, wraps this binding as
 * the callback, and is attached with throttling only during a full refresh. onClick reads both
 * fields at click time, so a later setFragment or setGiftCard takes effect without rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import com.dornenex.model.response.GiftCardResponse;
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GiftCardItemBinding extends GiftCardItemBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps discover_group to slot 4, which the constructor passes to the base class as its image
     * view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final TextView titleView;
    private final ImageView imageView2;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 means the fragment changed, bit 2 means the gift card changed, and bit 4 means a full
     * refresh. The constructor's invalidateAll replaces -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public GiftCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 for the root frame, 1 for the clickable container, 2 for the title,
        // 3 for the rounded image and 4 for the discover_group image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.imageView2 = (ImageView) bindings[3];
        this.imageView2.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // rebind dirty flags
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
                // A value of 4 matches both masks in executeBindings, so the first pass sets the
                // listener and the text and image together.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((GiftCardFragment) variable);
        }
        else if (79 == variableId) {
            setGiftCard((GiftCardResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GiftCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 1 is outside both masks, so setting the fragment alone rewrites no view. The new
            // fragment is still used, because onClick reads mFragment when a click happens.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGiftCard(GiftCardResponse GiftCard) {
        this.mGiftCard = GiftCard;
        synchronized(this) {
            // Bit 2 falls in mask 6, so the name and image are reapplied. For example, flags 2
            // give 2 & 6 = 2, while 2 & 4 = 0 leaves the listener as it is.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftCardResponse giftCardModel = this.mGiftCard;
        String giftCardModelGetImage = null;
        String giftCardModelGetName = null;

        if ((dirtyFlags & 6L) != 0) {
                // If the gift card is null, the name and image URL stay null and the views receive
                // null.
                if (giftCardModel != null) {
                    // read giftCard.getName()
                    giftCardModelGetName = giftCardModel.getName();
                    // read giftCard.getImageUrl()
                    giftCardModelGetImage = giftCardModel.getImageUrl();
                }
        }
        // The listener object never changes, so it is attached only on a full refresh rather than
        // on every model change.
        if ((dirtyFlags & 4L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.container, this.clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, giftCardModelGetName);
            ViewBindings.loadRoundedImage(this.imageView2, giftCardModelGetImage);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GiftCardFragment fragment1 = mFragment;
        GiftCardResponse giftCard1 = mGiftCard;

        // If no fragment has been set, the click is ignored. A null gift card is still passed to
        // showImageList when a fragment is present.
        if (fragment1 != null) {
            fragment1.showImageList(giftCard1);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.discover_group, 4);
    }
}
