/*
 * Binds a ConstraintLayout row to one CardItemModel: the item's name goes to the label and its
 * visibility flag goes to the button. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the name and the visibility once and writes both views
 * together. No observable fields are registered, so changes inside the item reach the views only
 * when setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import app.binding.utils.ViewBindings;
import brariNix.CardItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardBindingImpl extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The flButton and cardItem views are found by id at indices 3 and 4; the views at indices
        // 1 and 2 are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flButton, 3);
        sViewsWithIds.put(R.id.cardItem, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout root;

    // runtime
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Card binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at 0, two tagged views and two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (IconicsButton) bindings[2]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[1]
        );
        // Only the views that receive bound values, and the root, have their mapping tags cleared;
        // the id-only views keep theirs.
        this.button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);

        invalidateAll();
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
            // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask that executeBindings
            // tests, so a full refresh always rewrites both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and every field change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 211 maps to the item; a value that is not a CardItemModel fails the cast.
        if (211 == variableId) {
            setItem((CardItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CardItemModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a setItem made during the pass is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemModel item = this.item;

        java.lang.String itemName = null;
        boolean itemVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and visible false, so the button gets false and the
            // label gets null text.
            if (item != null) {
                itemName = item.getName();
                itemVisible = item.isVisible();
            }
        }
        // Both views are written for either bit: 0x1 after setItem or 0x2 after invalidateAll,
        // since 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisibleOrGone(this.button, itemVisible);
            // TextViewBindingAdapter.setText leaves the label alone when the text has not changed.
            TextViewBindingAdapter.setText(this.label, itemName);
        }
    }
}
