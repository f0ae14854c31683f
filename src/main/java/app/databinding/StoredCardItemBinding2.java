/*
 * Binds a CommonPaymentStoredCard to a stored-card row. setCard stores the card and sets bit 0x1.
 * executeBindings reads the card's name, number, starred flag and selected flag to fill two texts
 * and to toggle the selection animation and the star icons. The five extra views listed by raw id
 * are only mapped into base-class fields. No observable field is registered, so the row refreshes
 * only when setCard or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.dornenex.model.response.CommonPaymentStoredCard;
import viewutils.BindingUtils;

public class StoredCardItemBinding2 extends StoredCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365785, 6);
        sViewsWithIds.put(2131363689, 7);
        sViewsWithIds.put(2131363099, 8);
        sViewsWithIds.put(2131365834, 9);
        sViewsWithIds.put(2131365693, 10);
    }
    /**
     * -1 marks every bit dirty. 0x1 is the card and 0x4 is a full invalidation.
     */
    private long dirtyFlags = -1L;

    public StoredCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoredCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[3]
            , (Button) bindings[9]
            );
        this.cardLayout.setTag(null);
        this.selectionAnimation.setTag(null);
        this.cardNumberText.setTag(null);
        this.expiryText.setTag(null);
        this.starImage.setTag(null);
        this.noStarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 30 selects the card and 34 selects isSelected. Any other id returns false.
            if (30 == variableId) {
                setCard((CommonPaymentStoredCard) variable);
        }
        else if (34 == variableId) {
                setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable CommonPaymentStoredCard Card) {
        this.mCard = Card;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Only stores the value. No dirty bit is set, and executeBindings takes the selection from
        // the card instead.
        this.mIsSelected = IsSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonPaymentStoredCard card = mCard;
        // 0x5 covers the card bit and full invalidation. Example: right after invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 is 0x4, so even a null card is bound. That passes false for
        // selection and starred, and true for cardIsNotStarred.
        long cardDirty = dirtyFlags & 0x5L;
        String cardName = null;
        String cardCardNumber = null;
        boolean cardIsStarred = false;
        boolean cardIsSelected = false;
        boolean cardIsNotStarred = false;

        if (cardDirty != 0) {
            if (card != null) {
                cardName = card.getName();
                cardIsStarred = card.isStarred();
                cardIsSelected = card.isSelected();
                cardCardNumber = card.getCardNumber();
            }
            // Computed outside the null check, so a missing card still gives true here. Exactly
            // one of the two star images then receives true.
            cardIsNotStarred = !cardIsStarred;
        }
        if (cardDirty != 0) {
            // The same selected value drives both the activated state of cardLayout and the
            // visibility of the animation.
            BindingUtils.setActivated(this.cardLayout, cardIsSelected);
            BindingUtils.setVisibleOrGone(this.selectionAnimation, cardIsSelected);
            TextViewBindingAdapter.setText(this.cardNumberText, cardCardNumber);
            // expiryText is given the card's name.
            TextViewBindingAdapter.setText(this.expiryText, cardName);
            BindingUtils.setVisibleOrGone(this.starImage, cardIsStarred);
            BindingUtils.setVisibleOrGone(this.noStarImage, cardIsNotStarred);
        }
    }
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
