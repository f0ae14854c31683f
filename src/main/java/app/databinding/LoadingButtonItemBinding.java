/*
 * Holds a layout with a title, a Lottie animation, price and subtitle texts and a button, and
 * pushes no values into any of them. Its two variables are stored in the parent class's fields
 * without setting a dirty bit or requesting a rebind. That leaves the constructor's invalidateAll
 * as the one source of a pass here, and the pass just clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.FavoriteHotelInfo;
import app.hotel.detail2.HotelDetailFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class LoadingButtonItemBinding extends ButtonLottieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRoot;
    /**
     * -1L marks the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root is slot 0; the five child views in slots 1-5 are all found by id.
        sViewsWithIds.put(R.id.title_view_2, 1);
        sViewsWithIds.put(R.id.animation_view_2, 2);
        sViewsWithIds.put(R.id.price_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.action_button_7, 5);
    }

    public LoadingButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
                // 0x4 is the invalidate-all bit; no variable bits exist below it in this class.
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
        // Id 139 goes to setListItem and id 1 to setModel; any other id returns false.
        if (139 == variableId) {
            setListItem((FavoriteHotelInfo) variable);
        }
        else if (1 == variableId) {
            setModel((HotelDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(HotelDetailFragment Model) {
        // The fragment is stored in mPayment with no dirty bit, so setting it does not redraw
        // anything.
        this.mPayment = Model;
    }
    public void setListItem(FavoriteHotelInfo ListItem) {
        // The FavoriteHotelInfo is stored in mSummary, likewise without a rebind.
        this.mSummary = ListItem;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask so hasPendingBindings becomes false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
