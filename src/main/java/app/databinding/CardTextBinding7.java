/*
 * Shows a cancellation-info string from its view model in a text view inside a card. setViewModel
 * stores the model, sets dirty bit 0 and asks for a rebind. executeBindings later reads and clears
 * the flags under the lock and writes the text when bit 0 or bit 1 is set. The constructor maps
 * three views, clears their binding tags and ends with invalidateAll, so the first binding pass
 * writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.CancellationInfoWrapper;

public class CardTextBinding7 extends ImageTextBinding8 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the icon is registered by id here (slot 2); the root card and the text view fill slots
     * 0 and 1 from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final CardView rootCard;

    public CardTextBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; either one still
            // makes executeBindings rewrite the text, because it tests the mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (211 == variableId) {
            this.setViewModel((CancellationInfoWrapper) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(CancellationInfoWrapper viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CancellationInfoWrapper viewModel = this.viewModel;
        // Example: after setViewModel alone, dirty is 1 and 3 & 1 = 1, so the text is set; with a
        // null model the text is set to null.
        long changed = 3L & dirty;
        String cancellationInfo = changed != 0L && viewModel != null ? viewModel.getCancellationInfo() : null;
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cancellationInfo);
        }
    }

    private CardTextBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.text.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.icon_2, 2);
    }
}
