/*
 * Binds a ProductsNewDisplay to an info row, loading its image URL into icon and its description
 * into label. Only filterType drives the views: setting it marks bit 4 and requests a rebind, and
 * executeBindings refreshes both views when bit 4 or the full-rebind bit 8 is set. The count and
 * listener variables are stored into inherited fields without marking the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import checkout.FlightPassengersViewModel;
import checkout.ProductsNewDisplay;

public class FlightDetailBinding13 extends SearchFilterBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the flags to 8.
     */
    private long mDirtyFlags = -1L;

    public FlightDetailBinding13(DataBindingComponent bindingComponent, View root) {
        // The 7-slot array gets slots 3 to 6 from sViewsWithIds and slots 0 to 2 from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlightDetailBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[4], (TextView)bindings[2], (RecyclerView)bindings[3], (ImageView)bindings[5], (TextView)bindings[6]);
        this.icon.setTag((Object)null);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag((Object)null);
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because 12 is 4 | 8: a full rebind passes the mask and both
            // views are refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted: 164 for count, 158 for listener and 211 for filterType.
        // Any other id returns false.
        if (164 == variableId) {
            this.setCount((Integer)variable);
        } else if (158 == variableId) {
            this.setListener((FlightPassengersViewModel)variable);
        } else if (211 == variableId) {
            this.setFilterType((ProductsNewDisplay)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFilterType(ProductsNewDisplay FilterType) {
        this.filterType = FilterType;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setListener(FlightPassengersViewModel Listener) {
        // Stores the value only, with no dirty bit and no rebind request, so hasPendingBindings is
        // unaffected.
        this.passengers = Listener;
    }

    public void setCount(Integer Count) {
        this.index = Count;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock lets a setFilterType call during binding set bit
            // 4 again for the next pass.
            this.mDirtyFlags = 0L;
        }

        ProductsNewDisplay filterType = this.filterType;
        String type = null;
        String image = null;
        if ((dirtyFlags & 12L) != 0L) {
            // With a null filterType both values stay null, so icon receives a null URL and label
            // receives null text.
            if (filterType != null) {
                type = filterType.getDescription();
                image = filterType.getImageUrl();
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewBindings.loadRoundedImageNoFallback(this.icon, image);
            TextViewBindingAdapter.setText(this.label, type);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraPassengerCard, 3);
        sViewsWithIds.put(R.id.extraPassengerInfoRoot, 4);
        sViewsWithIds.put(R.id.icninfo, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
}
