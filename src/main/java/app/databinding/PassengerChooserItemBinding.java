/*
 * Binds one passenger row to a PassengerWrapper and a PassengerChooserFragment. It observes no
 * LiveData, so the only way to update it is through the two setters, which set bit 0x1 or 0x2 and
 * request a rebind. executeBindings shows the passenger's full name and shows or hides the title
 * from isDefault. On a full invalidation it also attaches a throttled click listener. A tap goes
 * through ClickHandler into onClick, which hands the current item and the card view to the
 * fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.utils.ViewBindings;
import app.booking.PassengerWrapper;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PassengerChooserItemBinding extends PassengerChooserBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): passengerItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final MaterialCardView cardView4;
    // listeners
    private final View.OnClickListener mCallback6;

    static {
        // titleContainer is found by id and placed in slot 4. The private constructor casts that
        // slot to ConstraintLayout.
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.titleContainer, 4);
    }

    public PassengerChooserItemBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Five slots: the root in 0, tagged views in 1–3, and the id-mapped container in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the full-invalidation bit. It is part of the 0x6 mask, so it forces both the
            // item views and the click listener to be set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids the chooser sets (BR.callback, BR.item); the Impl had 1 and 153, ids of another BR table.
        switch (variableId) {
            case com.pelrilio.android.dornenex.BR.callback:
                setFragment((PassengerChooserFragment) variable);
                break;
            case com.pelrilio.android.dornenex.BR.item:
                setPassengerItem((PassengerWrapper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Reads both fields at click time, so a tap uses whatever the setters last stored. A null
     * fragment makes the tap do nothing, while a null item is passed on unchanged; mSourceId is
     * not checked.
     */
    @Override
    public final void onClick(int mSourceId, View callbackArg_0) {
        PassengerChooserFragment fragment = passengerChooser;
        PassengerWrapper passengerItem = passengerModel;
        if (fragment != null) {
            fragment.onPassengerClicked(passengerItem, this.cardView);
        }
    }

    /**
     * Bit 0x1 is outside every mask in executeBindings, so a new fragment rewrites no view. Its
     * only effect is through onClick.
     */
    public void setFragment(@Nullable PassengerChooserFragment Fragment) {
        this.passengerChooser = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.pelrilio.android.dornenex.BR.callback);
        super.requestRebind();
    }

    public void setPassengerItem(@Nullable PassengerWrapper PassengerItem) {
        this.passengerModel = PassengerItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.pelrilio.android.dornenex.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerWrapper passengerModel = this.passengerModel;
        // 0x6 means the item changed or everything was invalidated. For example, setPassengerItem
        // alone gives 0x2 & 0x6 = 0x2, which is not zero.
        long passengerModelDirty = 0x6L & dirtyFlags;
        String passengerModelFullName;
        boolean passengerModelIsDefault;
        // A null item with the bit set yields a null name and false. The row is then cleared and
        // the title hidden instead of keeping the old passenger.
        if (passengerModelDirty != 0 && passengerModel != null) {
            passengerModelFullName = passengerModel.getFullName();
            passengerModelIsDefault = passengerModel.isDefault();
        } else {
            passengerModelFullName = null;
            passengerModelIsDefault = false;
        }
        // Attached only on full invalidation. mCallback6 is final, so there is nothing to swap
        // later.
        if ((dirtyFlags & 0x4L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.cardView, mCallback6);
        }
        if (passengerModelDirty != 0) {
            ViewBindings.setShownOrHidden(this.titleView, passengerModelIsDefault);
            TextViewBindingAdapter.setText(this.iconView, passengerModelFullName);
        }
    }

    private PassengerChooserItemBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // 0 observed slots; bindings 1–4 become the base class's card, text and container fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (VectorDrawableTextView) bindings[2]);
        this.cardView4 = (MaterialCardView) bindings[0];
        this.cardView4.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass finds a listener to attach. The 1 is
        // the source id onClick receives.
        this.mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
