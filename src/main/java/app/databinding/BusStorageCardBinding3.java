/*
 * Binds a card entity and a visibility flag onto a card row with two images, two texts, an
 * animation view and a container. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the view groups whose bits are set. Bit 0x1 marks the card, 0x2 the visibility flag and 0x4
 * a full rebind, so invalidateAll refreshes both groups. The private constructor wires the views
 * and schedules the first full bind, so it must run before any of this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusStorageCardBinding3 extends BusStorageCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view found only by id, icon_4, to slot 6 of the bindings array that the
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_4, 6);
    }
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ImageView badgeIcon;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    public BusStorageCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            // 0x4 alone hits both masks used in executeBindings (0x5 for the card views, 0x6 for
            // the background), so every view is rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 31 (card) and 34 (visible) are accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (31 == variableId) {
            setCard((com.dornenex.model.entity.bus.search.BusStorageCard) variable);
        } else if (34 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable com.dornenex.model.entity.bus.search.BusStorageCard Card) {
        this.card = Card;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change made after that clear is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears the field in one locked step; every later branch
        // tests only the snapshot.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.entity.bus.search.BusStorageCard card = this.card;
        java.lang.String cardCardCardTypeImage = null;
        java.lang.Boolean visible = this.visible;
        boolean cardSelected = false;
        java.lang.String cardName = null;
        java.lang.String cardCardNumber = null;
        java.lang.String cardCardBrandImage = null;
        android.graphics.drawable.Drawable containerBackground = null;

        // Example: after only setCard the snapshot is 0x1; 0x1 & 0x5 is nonzero, so the card
        // values are read here, while 0x1 & 0x6 is zero, so the background is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Boolean cardSelectedValue = null;
            if (card != null) {
                cardCardNumber = card.getCardNumber();
                cardCardCardTypeImage = card.getCardTypeImage();
                cardName = card.getName();
                cardCardBrandImage = card.getCardBrandImage();
                cardSelectedValue = card.getSelected();
            }
            // A null card and a null selected value both give false through safeUnbox.
            cardSelected = safeUnbox(cardSelectedValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null visible flag unboxes to false, which takes the branch that loads the selector
            // background.
            boolean visibleValue = safeUnbox(visible);
            if ((dirtyFlags & 0x6L) != 0) {
                // Records in the local snapshot which value was taken: 0x10 for true, 0x8 for
                // false.
                dirtyFlags |= visibleValue ? 0x10L : 0x8L;
            }
            // the background is only set when not visible
            if (!visibleValue) {
                containerBackground = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.payment_type_card_selector);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When visible is true, containerBackground is still null here, so the container's
            // background is cleared rather than kept.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null card every text and image gets null and the selected flag gets false.
            ViewBindings.setViewSelected(this.container, cardSelected);
            ViewBindings.setVisibleOrGone(this.animation, cardSelected);
            ViewBindings.loadRoundedImage(this.iconView, cardCardCardTypeImage);
            TextViewBindingAdapter.setText(this.titleView, cardName);
            TextViewBindingAdapter.setText(this.subtitleView, cardCardNumber);
            ViewBindings.loadRoundedImage(this.badgeIcon, cardCardBrandImage);
        }
    }
    private BusStorageCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow mapBindings: 0 is the container, 1 to 4 are the icon, the two texts and the
        // badge, 5 is the animation view and 6 is the view mapped by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.container.setTag(null);
        this.animation.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[4];
        this.badgeIcon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first bind fills every view.
        invalidateAll();
    }
}
