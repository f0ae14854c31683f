/*
 * Concrete binding for a wallet history card: it writes a card item's title, subtitle and their
 * icons into the views and forwards two click sources to a wallet handler. Setters record dirty
 * bits (1 for the card, 2 for the handler) and request a rebind. executeBindings snapshots and
 * clears the bits, refreshes text and icons when bit 1 or 4 is set, and attaches both click
 * listeners only on bit 4, the full invalidation. The handler and the card are read again at click
 * time, so a new handler takes effect without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.WalletHistoryItemUi;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletHistoryFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class WalletCardImpl extends WalletCardBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, all five views are found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final VectorDrawableTextView subtitleView3;
    @NonNull
    private final AppCompatImageButton closeButton;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public WalletCardImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                INCLUDES, VIEW_ID_MAP));
    }

    private WalletCardImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
        );
        // Binding tags are cleared once the five views are mapped, and setRootTag ties the root to
        // this binding.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView3 = (VectorDrawableTextView) bindings[3];
        this.subtitleView3.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new ClickHandler(this, 1);
        // Source id 2 selects the close-button branch in onClick, and id 1 the card branch.
        closeClickListener = new ClickHandler(this, 2);
        // Invalidate all
        invalidateAll();
    }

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
            // Bit 4 alone reruns every block, since the masks 5 and 4 both contain it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        // Variable id 139 routes to setCard and id 1 to setWalletHandler; any other id returns
        // false.
        if (139 == variableId) {
            setCard((WalletHistoryItemUi) o);
            return true;
        } else if (1 == variableId) {
            setWalletHandler((WalletHistoryFragment) o);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // The card may be null here and is passed on unchecked; only a missing handler makes
            // the click a no-op.
            WalletHistoryItemUi cardCard = this.card;
            WalletHistoryFragment walletHandlerWalletHandler = this.walletHandler;
            
            
            if (walletHandlerWalletHandler != null) {
                walletHandlerWalletHandler.onCardClick(cardCard);
            }
            break;
        }
        case 2: {
            WalletHistoryItemUi cardCard = this.card;
            WalletHistoryFragment walletHandlerWalletHandler = this.walletHandler;
            
            
            if (walletHandlerWalletHandler != null) {
                // Unlike the card click, the handler also receives the clicked view, which is the
                // close button.
                walletHandlerWalletHandler.onCardActionClick(callbackArg_0, cardCard);
            }
            break;
        }
        }
    }

    /**
     * No block in executeBindings tests bit 2. After this setter alone the snapshot is 2, and both
     * 2 & 5 and 2 & 4 are 0, so the pass changes no view.
     */
    public void setWalletHandler(@Nullable WalletHistoryFragment WalletHandler) {
        this.walletHandler = WalletHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setCard(@Nullable WalletHistoryItemUi Card) {
        this.card = Card;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setter called during this pass marks bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletHistoryItemUi card = this.card;


        String cardTitle = null;
        int cardSubtitleTextRes = 0;
        int cardTitleTextRes = 0;
        String cardSubtitle = null;

        if ((dirtyFlags & 5) != 0) {


            // A null card leaves null text and icon resources of 0, and these are still written to
            // the views below.
            if (card != null) {
                // read card.getTitleIconRes()
                cardTitleTextRes = card.getTitleIconRes();
                // read card.getTitle()
                cardTitle = card.getTitle();
                // read card.getSubtitleIconRes()
                cardSubtitleTextRes = card.getSubtitleIconRes();
                // read card.getSubtitle()
                cardSubtitle = card.getSubtitle();
            }
        }
        if ((dirtyFlags & 4) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.cardView, this.cardClickListener);
            ThrottledClickListener.setThrottledClickListener(this.closeButton, this.closeClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            // Each view gets its icon and its text in one pass; the title uses a start icon and
            // the subtitle a left icon.
            ViewBindings.setStartIconRes(this.titleView, cardTitleTextRes);
            TextViewBindingAdapter.setText(this.titleView, cardTitle);
            TextViewBindingAdapter.setText(this.subtitleView3, cardSubtitle);
            ViewBindings.setLeftIconRes(this.subtitleView3, cardSubtitleTextRes);
        }
    }

}
