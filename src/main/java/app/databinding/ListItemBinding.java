/*
 * Binds a LinearLayout root using ImageTextCardBinding's views: a ConstraintLayout, an image, an
 * inner LinearLayout and two texts, all placed through the id table. It also looks up a tick
 * image, a dot text and a title text directly with findViewById. Only the payment-option variable,
 * id 211, is accepted. setPaymentOption stores that value without setting a dirty bit or
 * requesting a rebind. executeBindings clears the flags and pushes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.ReservedSlotB;

import com.google.android.material.R;

public class ListItemBinding extends ImageTextCardBinding {

    public final android.widget.ImageView ivTick;

    public final android.widget.TextView tvDot;

    public final android.widget.TextView titleView;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout root;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots are 1 for the ConstraintLayout, 2 for the inner LinearLayout, 3 for the image, 4
        // for the title text and 5 for the description text. The constructor casts by these
        // indexes.
        sparseIntArray.put(R.id.enbtButtonsBtn2, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.icon_image_4, 3);
        sViewsWithIds.put(R.id.title_text_15, 4);
        sViewsWithIds.put(R.id.description_text, 5);
    }

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots cover the root at index 0 plus the five ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        // These lookups search from root and are not checked, so each field is null when the
        // layout lacks that id.
        this.ivTick = root.findViewById(com.pelrilio.android.dornenex.R.id.iv_tick);
        this.tvDot = root.findViewById(com.pelrilio.android.dornenex.R.id.tv_dot);
        this.titleView = root.findViewById(com.pelrilio.android.dornenex.R.id.title_view);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
                // 0x2 is the only bit set by invalidation. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        // 211 is the only id handled. Any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (211 == variableId) {
            setPaymentOption((ReservedSlotB) variable);
        }
        else {
            return false;
        }
        return true;
    }
    @Override
    public void setPaymentOption(ReservedSlotB paymentOption) {
        
        this.paymentOption = paymentOption;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @androidx.annotation.NonNull
    public static ListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with the default binding component. parent may be null, in which
        // case nothing is attached.
        return androidx.databinding.ViewDataBinding.<ListItemBinding>inflateInternal(inflater,
                com.pelrilio.android.dornenex.R.layout.list_item_hotel_detail_offer_warning, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
