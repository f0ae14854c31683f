/*
 * Binds a scrollable form whose footer layout receives a flag derived from the nullable Boolean
 * showTitle. setShowTitle marks bit 1 and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings runs when either bit is set, unboxes the value, and passes it to
 * ViewBindings.setVisibleOrGone for the footer layout. showIcon is stored by its setter but never
 * read during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

import cardtek.masterpass.R;

public class ToggleScrollBinding extends ScrollableFormBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // View ids here come from the imported R class. Slots 0 and 1 are absent, so mapBindings
        // finds them by their binding tags.
        viewIds.put(R.id.topview, 2);
        viewIds.put(2131365872, 3);
        viewIds.put(R.id.bagGoLayoutView, 4);
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(2131365871, 6);
    }

    public ToggleScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must be one more than the highest slot used, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ToggleScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these two views.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // invalidate target to trigger first binding execution
        invalidateAll();
    }

    // bit 1: showTitle, bit 2: full rebind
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
            // Replaces any pending bits with bit 2, which executeBindings treats the same as a
            // showTitle change.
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
        // 62 routes to setShowIcon and 202 to setShowTitle; any other id returns false.
        if (62 == variableId) {
            setShowIcon((Boolean) variable);
        }
        else if (202 == variableId) {
            setShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIcon(@Nullable Boolean showIcon) {
        // Marks no dirty bit and requests no rebind, and executeBindings does not read this value.
        this.showIcon = showIcon;
    }
    @Override
    public void setShowTitle(@Nullable Boolean showTitle) {
        this.showTitle = showTitle;
        synchronized(this) {
            // Bit 1; for example, with a full rebind pending, 0x4 | 0x2 = 0x6, and a single pass
            // handles both.
            dirtyFlags |= 0x2L;
        }
        // 202 matches the id this class routes to setShowTitle in setVariable.
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that bits set during the pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showTitle = this.showTitle;
        boolean showTitleBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so a null showTitle produces the same call as false.
            showTitleBoolean = ViewDataBinding.safeUnbox(showTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for 0x2, 0x4 or 0x6, so on the first pass the footer gets false even if
            // showTitle was never set.
            ViewBindings.setVisibleOrGone(this.footerLayout, showTitleBoolean);
        }
    }
}
