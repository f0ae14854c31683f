/*
 * Binds a swipeable card layout that has no variables. The constructor maps 13 views, passes
 * twelve of them to SwipeItemBinding and keeps the root MaterialCardView itself. executeBindings
 * only clears the dirty flag, since no view value depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public class SwipeItemBinding3 extends SwipeItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These twelve ids take slots 1 to 12; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.swipeOptions, 2);
        sViewsWithIds.put(R.id.swipeSetDefaultOption, 3);
        sViewsWithIds.put(R.id.swipeContent, 4);
        sViewsWithIds.put(R.id.cardSubtitle, 5);
        sViewsWithIds.put(R.id.cardTitle, 6);
        sViewsWithIds.put(R.id.cardLeadFreeSubtitle, 7);
        sViewsWithIds.put(R.id.cardLeadFreeTitle, 8);
        sViewsWithIds.put(R.id.cardLocation, 9);
        sViewsWithIds.put(R.id.cardName, 10);
        sViewsWithIds.put(R.id.cardSubtitleStart, 11);
        sViewsWithIds.put(R.id.editButton, 12);
    }

    @NonNull
    private final MaterialCardView cardView;
    private long dirtyFlags;

    public SwipeItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-slot array, matching the twelve listed views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only pending state; hasPendingBindings reports it until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored, and every id is reported as handled.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SwipeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the views in this argument order, which differs from slot order;
        // for example, slot 12 comes first and slot 1 sixth.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (SwipeRevealLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the card's tag after lookup, registers the binding on root, and marks it dirty so
        // a first pass runs.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
