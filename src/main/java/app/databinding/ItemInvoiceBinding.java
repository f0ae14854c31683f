/*
 * Binds an invoice list item whose MaterialCardView root holds a swipe-reveal layout with delete
 * actions, title and subtitle text and several images. The constructor maps thirteen views and
 * passes slots 1 to 12 to the superclass. It then clears the tags on the root and both text views
 * and schedules the first pass. setViewModel marks bit 0 and requests a rebind, after which
 * executeBindings copies the view model's title, subtitle and icon resource into the views.
 * setFragment only stores its value, which no binding code here reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.booking.InvoiceWrapper;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment;

public class ItemInvoiceBinding extends InvoiceItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 3 to 10 are found by id. Slots 0, 1, 2, 11 and 12 are not listed, so mapBindings
        // locates them by their binding tags.
        viewIds.put(R.id.swipe_layout, 3);
        viewIds.put(R.id.actions_layout, 4);
        viewIds.put(R.id.delete_icon, 5);
        viewIds.put(R.id.txtHotelDelete, 6);
        viewIds.put(2131364844, 7);
        viewIds.put(2131365964, 8);
        viewIds.put(2131365960, 9);
        viewIds.put(R.id.spinnerLayout, 10);
    }

    private final MaterialCardView cardView3;

    public ItemInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length and must be one more than the highest slot used (12).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private ItemInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; swapping two
        // casts of the same type still compiles but wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.cardView3 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView3.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger first binding execution
        invalidateAll();
    }

    // bit 0: viewModel, bit 2: full rebind
    private long dirtyFlags = -1;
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2 and replaces any pending bits, since executeBindings treats bit 2 as
            // covering the view model too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 is the id this class pairs with viewModel, and the same value goes to
        // notifyPropertyChanged; 1 is the id for fragment. Any other id returns false so the
        // caller knows the variable is not this layout's.
        if (139 == variableId) {
            setViewModel((InvoiceWrapper) variable);
        }
        else if (1 == variableId) {
            setFragment((InvoicesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceWrapper ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending full rebind. For example, 0x4 | 0x1 = 0x5, and
            // executeBindings still takes the 0x5 branch once.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Stores the fragment without marking a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setFragment(@Nullable InvoicesFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleGetSubtitle = null;
        java.lang.String titleGetTitle = null;
        int titleGetIconResId = 0;
        InvoiceWrapper viewModel = this.viewModel;

        // 0x5 covers bit 0 and bit 2, so this runs after setViewModel (0x1), after invalidateAll
        // (0x4), or after both (0x5).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the locals keep their defaults, so both texts are set to
                // null and icon resource 0 is passed on.
                if (viewModel != null) {
                    // read subtitle
                    subtitleGetSubtitle = viewModel.getSubtitle();
                    // read title
                    titleGetTitle = viewModel.getTitle();
                    // read iconResId
                    titleGetIconResId = viewModel.getIconResId();
                }
        }
        // Same mask again; the views are written only on passes where the values were just read
        // above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGetTitle);
            ViewBindings.setLeftIconRes(this.titleText, titleGetIconResId);
        }
    }
}
