/*
 * Binds a PassportItem variable to a swipeable card row. setPassengerItem stores the item and sets
 * bit 0x1, and executeBindings copies four of its values into one image view and three text views.
 * No LiveData or observable field is registered, so the views change only when the item is set
 * again or invalidateAll runs. Bit 0x4 is the full-invalidation bit and is part of the 0x5 mask,
 * so the first pass after construction binds the item even while it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import app.passenger.details.PassportItem;
import app.binding.utils.ViewBindings;

/**
 * Shows one PassportItem in a card: country image, number, country name and expiry date. The activity
 * variable is stored but bound to no view.
 */
public class PassengerDetailBinding3 extends PassengerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout_2, 5);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.delete_icon, 7);
        sViewsWithIds.put(R.id.txtBusDelete, 8);
        sViewsWithIds.put(R.id.content_layout_8, 9);
        sViewsWithIds.put(R.id.gender_text, 10);
        sViewsWithIds.put(R.id.birth_text, 11);
        sViewsWithIds.put(R.id.close_icon_4, 12);
        sViewsWithIds.put(R.id.ticket_text, 13);
    }
    /**
     * -1 marks everything dirty until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final MaterialCardView cardView;

    public PassengerDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the card root, 1 to 4 are the bound views, and 5 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PassengerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (SwipeRevealLayout) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            );
        this.editIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.documentText.setTag(null);
        this.nationalityText.setTag(null);
        this.surnameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls within the 0x5 mask in executeBindings, so a full
                // invalidation rebinds every view.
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
            // 139 is the passengerItem binding id, the same id setPassengerItem passes to
            // notifyPropertyChanged. 4 selects the activity, and every other id returns false.
            if (139 == variableId) {
                setPassengerItem((PassportItem) variable);
        }
        else if (4 == variableId) {
                setActivity((PassengerDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerItem(@Nullable PassportItem PassengerItem) {
        this.passengerItem = PassengerItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested here, so the views are not touched.
     */
    public void setActivity(@Nullable PassengerDetailActivity activity) {
        this.passengerActivity = activity;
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
        PassportItem passengerItem = this.passengerItem;
        // Mask 0x5 combines the item bit with the full-invalidation bit. Example: after
        // setPassengerItem the flags are 0x1, and 0x1 & 0x5 is 1, so the views update.
        long passengerItemDirty = dirtyFlags & 0x5L;
        String passengerItemImageUrl = null;
        String passengerItemDocumentNumber = null;
        String passengerItemSurname = null;
        String passengerItemNationality = null;

        // With a null item the four values stay null and are still written below. The row is
        // therefore blanked rather than left showing the previous item.
        if (passengerItemDirty != 0 && passengerItem != null) {
            passengerItemDocumentNumber = passengerItem.getNumber();
            // The expiration date goes into this variable and later into surnameText.
            passengerItemSurname = passengerItem.getExpirationDate();
            passengerItemNationality = passengerItem.getPassportCountryName();
            passengerItemImageUrl = passengerItem.getCountryImage();
        }
        if (passengerItemDirty != 0) {
            ViewBindings.loadRoundedImage(this.editIcon, passengerItemImageUrl);
            // documentText receives the document number.
            TextViewBindingAdapter.setText(this.documentText, passengerItemDocumentNumber);
            // nationalityText receives the passport country name, and editIcon receives the
            // country image URL.
            TextViewBindingAdapter.setText(this.nationalityText, passengerItemNationality);
            TextViewBindingAdapter.setText(this.surnameText, passengerItemSurname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): passengerItem
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
