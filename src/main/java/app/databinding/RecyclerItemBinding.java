/*
 * Binds a list-item layout with a colored line, a status image, confirmation texts and a nested
 * recycler view, and declares no data variables. It finds six views by slot, passes five to the
 * parent binding, and keeps the constraint-layout root itself. The dirty-flag word only answers
 * the runtime's pending-work checks: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public class RecyclerItemBinding extends RecyclerListBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root, so the mapped ids fill slots 1 to 5.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.vertical_color_line, 1);
        viewIdsMap.put(R.id.confirm_text_view, 2);
        viewIdsMap.put(R.id.status_image_view, 3);
        viewIdsMap.put(R.id.deal_recycler_view, 4);
        viewIdsMap.put(R.id.confirm_text_view1, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so the binding is pending until the constructor's invalidateAll
     * sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent c, View o) {
        this(c, o, mapBindings(c, o, 6, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // With no variables declared, any id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private RecyclerItemBinding(DataBindingComponent c, View o, Object[] objs) {
        // The parent takes the views in its own parameter order rather than slot order, so each
        // cast pairs a slot with the parameter of matching type.
        super(c, o, 0
                , (LinearLayout) objs[4]
                , (AppCompatImageView) objs[3]
                , (RecyclerView) objs[5]
                , (AppCompatTextView) objs[2]
                , (View) objs[1]
        );
        // The root is kept locally and its tag cleared, and then setRootTag tags it with this
        // binding.
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(o);
        invalidateAll();
    }

}
