/*
 * Data binding for a frame layout that holds an icon, a content layout, an items container, a
 * results list, a header and a footer. It declares no variables and observes no fields, so the
 * dirty flag only records invalidateAll. executeBindings clears that flag without touching any
 * view, so the binding serves to find the views once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrilio.android.dornenex.R;

/**
 * Binding for layout layout_featured_flights: the views of ListBinding4 found by id; no variables.
 */
public class FeaturedFlightsBinding extends ListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; slot 0 is the
        // root, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.items_container, 3);
        sViewsWithIds.put(R.id.results_list, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts as all ones and is set to 0x1 by invalidateAll in the constructor; executeBindings
     * returns it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeaturedFlightsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturedFlightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order 1 to 6, which is also ListBinding4's parameter order; a view of
        // another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable ids exist, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
