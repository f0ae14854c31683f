/*
 * Binds a card layout's root and six child views without any bound variables. mapBindings collects
 * the root and the children into a seven-slot array. The private constructor passes slots 1–6 to
 * the parent and keeps slot 0 as the root card. Each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

public class CardImageBinding extends ImageTextRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1;
     * hasPendingBindings reports true while any bit remains.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final MaterialCardView cardView;

    static {
        includes = null;
        // Maps each child view id to its slot in the array returned by mapBindings; slot 0 is the
        // root, so ids start at 1 and the array size passed below is 7.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.cardTitleView, 1);
        sparseIds.put(R.id.cNumberView, 2);
        sparseIds.put(R.id.cTitleView, 3);
        sparseIds.put(R.id.cVersionView, 4);
        sparseIds.put(R.id.cTypeView, 5);
        sparseIds.put(R.id.cardImage, 6);
    }

    public CardImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sparseIds));
    }

    private CardImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange always returns
        // false; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tag that view mapping relied on, now that the root is held in a field.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a bind pass only consumes the dirty state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
