/*
 * Connects the mile-card row's views to PassengerItemBinding2 and fills two text views from the
 * loyalty card model. mapBindings fills eleven slots from the root and the id table, and the
 * private constructor casts slots 1 to 10 into the base fields. The setters store a value, set a
 * bit and schedule a rebind. executeBindings takes and clears the bits under the monitor, then
 * writes the texts only when the model bit or the full-rebind bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.passenger.details.LoyaltyCardWrapper;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

/**
 * Binding for layout list_item_mile_cards: the views of PassengerItemBinding2 found by id; variables model, activity are stored and mark the binding dirty; the model's card number and airline fill tv_name and tv_action.
 */
public class PassengerItemBinding3 extends PassengerItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that the private constructor casts. The ten entries plus the
        // root at slot 0 give the count of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.swipe_layout, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The bits are 0x1 model, 0x2 activity and 0x4 full rebind. All bits start set until
     * invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PassengerItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PassengerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (SwipeRevealLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any earlier model bit, but 0x4 alone still passes the 0x5
                // test in executeBindings, so the texts are rewritten.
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
        // A matching id with a value of the wrong type throws ClassCastException at the cast. Any
        // other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((LoyaltyCardWrapper) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((PassengerDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoyaltyCardWrapper model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setActivity(@Nullable PassengerDetailActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setter running during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's texts (the binding bound none): tv_name the card's number (its content description says so), tv_action the airline.
        if ((dirtyFlags & 0x5L) != 0) {
            // setModel alone leaves 0x1, and 0x1 & 0x5 = 1, so both texts are written. setActivity
            // alone leaves 0x2, and 0x2 & 0x5 = 0, so neither is written. A null model writes null
            // to both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mModel == null ? null : mModel.getCardNumber());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, mModel == null ? null : mModel.getCardName());
        }
    }
}
