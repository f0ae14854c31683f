/*
 * Maps a layout's root ConstraintLayout plus a list view and a text view into the parent binding.
 * It accepts a RecommendedHotelList under variable id 211 but binds nothing from it. setItems only
 * stores the list, and executeBindings just clears the dirty flags, so no view here receives the
 * list's contents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.RecommendedHotelList;
import com.pelrilio.android.dornenex.R;

public class RecyclerBinding4 extends RecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes = null;
        // Slots 1 and 2 are found by view id; slot 0 is the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.recommended_list, 1);
        sparseIds.put(R.id.filter_view, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private RecyclerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and schedules a pass, which only resets the flags.
                dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any id other than 211 returns false.
        if (211 == variableId) {
            setItems((RecommendedHotelList) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable RecommendedHotelList Items) {
        // Sets no dirty bit and requests no rebind, so a new list updates no view.
        this.mItems = Items;
    }

    @Override
    protected void executeBindings() {
        // No view depends on variables, so the pass only clears the dirty state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
