/*
 * Maps the search toolbar layout's buttons and texts into the fields of SearchButtonsBinding and
 * records which variables changed since the last pass. Construction looks views up by id into a
 * nine-slot array, passes them to the superclass in order, tags the root and schedules a full
 * pass. Each setter stores a value, sets one dirty bit and requests a rebind, and executeBindings
 * clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.callbacks.FlightListener;
import com.mikepenz.iconics.view.IconicsTextView;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

/**
 * Binding for layout layout_search_result_toolbar: the views of SearchButtonsBinding found by id, no included layout known (those fields stay null); variables routeInfo, position, searchModel are stored and mark the binding dirty, no binding expression of the layout is known.
 */
public class FlightSearchLayoutBinding extends SearchButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8 of the array. Slot 0 is the root FrameLayout, which gives
        // mapBindings a size of 9.
        sViewsWithIds.put(R.id.button_primary, 1);
        sViewsWithIds.put(R.id.button_secondary, 2);
        sViewsWithIds.put(R.id.button_tertiary, 3);
        sViewsWithIds.put(R.id.button_icon, 4);
        sViewsWithIds.put(R.id.text_primary, 5);
        sViewsWithIds.put(R.id.text_secondary, 6);
        sViewsWithIds.put(R.id.icon_text, 7);
        sViewsWithIds.put(R.id.text_tertiary, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Pending bits: 0x1 routeInfo, 0x2 position, 0x4 searchModel, 0x8 full rebind. The value is
     * all ones until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlightSearchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightSearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass's parameters. The include argument is null
        // because no included layout is mapped, so the slot indexes skip it.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageButton) bindings[4]
            , (ShareToolbarBinding) null
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (IconicsTextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending variable bits and leaves only 0x8, which still
                // counts as pending.
                mDirtyFlags = 0x8L;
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
        // Only the position and searchModel ids are routed here. routeInfo has no branch, so
        // passing its id returns false and it is set only through setRouteInfo.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.searchModel == variableId) {
            setSearchModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouteInfo(@Nullable FlightListener routeInfo) {
        // Unlike the other two setters, this one sends no property-change notice; it only sets bit
        // 0x1 and requests a rebind.
        this.mRouteInfo = routeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Example: after construction (0x8), calling setPosition and then setSearchModel gives
            // 0x8|0x2|0x4 = 0xE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSearchModel(@Nullable SearchViewModel searchModel) {
        this.mSearchModel = searchModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields nothing can change, so false is returned for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits makes hasPendingBindings false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
