/*
 * Binds a FavoriteHotelInfo item to a swipeable hotel card and routes two click targets to an
 * UpsellHotelViewModel. setItem marks bit 0x1, setViewModel marks 0x2 and invalidateAll marks 0x4.
 * executeBindings reads the item's title, discount, subtitles, upsell texts, image URL and upsell
 * flag on passes that include 0x1 or 0x4, and attaches the two click listeners only on 0x4 passes.
 * onClick dispatches by source id and hands the current item to the view model, which is read only
 * when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.FavoriteHotelInfo;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import upsell.UpsellHotelViewModel;

public class SwipeRevealCardBinding extends ItemSwipeBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Five views are found by id at slots 10 to 14; slots 0 to 9 are tagged views, and the
        // constructor untags all of them.
        sViewIds.put(R.id.layout_actions, 10);
        sViewIds.put(R.id.actionButton, 11);
        sViewIds.put(R.id.swipeIcon, 12);
        sViewIds.put(R.id.guideline, 13);
        sViewIds.put(R.id.actionButtonCheckOut, 14);
    }
    /**
     * Built with source id 2 and attached to containerLayout.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Built with source id 1 and attached to cardBackground.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final ConstraintLayout containerLayout;
    private long mDirtyFlags = -1L;

    public SwipeRevealCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, one for each tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }
    private SwipeRevealCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.actionButtonCheckOut.setTag(null);
        this.actionWhatsApp.setTag(null);
        this.cardBackground.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.upsellLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 1);
        mCallback4 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings (0x5 and 0x4), so the first pass binds
                // the item views and the listeners.
                mDirtyFlags = 0x4L;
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
        // 139 and 1 match the ids the two setters notify; unmatched ids return false.
        if (139 == variableId) {
            setItem((FavoriteHotelInfo) variable);
        }
        else if (1 == variableId) {
            setViewModel((UpsellHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FavoriteHotelInfo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setViewModel(@Nullable UpsellHotelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies outside both tested masks, so a new view model updates no view; onClick
            // reads it when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteHotelInfo item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemOfflineDiscount = null;
        boolean itemIsUpsell = false;
        java.lang.String itemUpsellLabel = null;
        java.lang.String itemListingImageUrl = null;
        java.lang.String itemShortSubtitle = null;
        java.lang.String itemUpsellTitle = null;
        float containerAlpha = 0.0f;

        // Nonzero after setItem (0x1) or invalidateAll (0x4).
        long itemDirtyFlags = dirtyFlags & 0x5L;
        if (itemDirtyFlags != 0) {
            // A null item leaves every string null and itemIsUpsell false, so the texts and image
            // URL are bound as null and the alpha is 1.0.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.offlineDiscount
                itemOfflineDiscount = item.getOfflineDiscount();
                // read item.isUpsell
                itemIsUpsell = item.isUpsell();
                // read item.upsellLabel
                itemUpsellLabel = item.getUpsellLabel();
                // read item.listingImageUrl
                itemListingImageUrl = item.getListingImageUrl();
                // read item.shortSubtitle
                itemShortSubtitle = item.getShortSubtitle();
                // read item.upsellTitle
                itemUpsellTitle = item.getUpsellTitle();
            }
            if (itemDirtyFlags != 0) {
                if (itemIsUpsell) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // dimmed when item.isUpsell is true
            containerAlpha = itemIsUpsell ? 0.6f : 1.0f;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Alpha is applied only when the build SDK level is at least 11. Example: an upsell
            // item gives 0.6 and any other gives 1.0; the value is set on actionButtonCheckOut,
            // not on containerLayout.
            if(getBuildSdkInt() >= 11) {
                this.actionButtonCheckOut.setAlpha(containerAlpha);
            }
            // The listing image URL is loaded through loadRoundedImageNoFallback, and the item
            // strings go straight to their text views, with offlineDiscount on labelText and
            // shortSubtitle on priceText.
            bindingadapters.BindingAdapters.loadRoundedImageNoFallback(this.actionWhatsApp, itemListingImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemOfflineDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemShortSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemUpsellTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upsellLabel, itemUpsellLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached through setThrottledClickListener only on 0x4 passes, so
            // setItem and setViewModel never reattach them.
            extensions.ViewExtentionsKt.setThrottledClickListener(this.cardBackground, mCallback3);

            extensions.ViewExtentionsKt.setThrottledClickListener(this.containerLayout, mCallback4);
        }
    }

    /**
     * Each case forwards the current item, possibly null, to the view model, and a null view model
     * makes the click do nothing. A source id other than 1 or 2 matches no case and is ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        UpsellHotelViewModel viewModel = this.viewModel;
        // item
        FavoriteHotelInfo item = this.item;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;



        switch(sourceId) {
            // Source id 1 is the id given to mCallback3, the listener on cardBackground.
            case 1: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onCardBackgroundClick(item);
                }
                break;
            }
            // Source id 2 is the id given to mCallback4, the listener on containerLayout.
            case 2: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.onContainerClick(item);
                }
                break;
            }
        }
    }
}
