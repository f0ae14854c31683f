/*
 * Shows one FilterItem2 as a row: an icon, a label, a text colour and a background border that all
 * follow the item's selection state. setVariable with id 139, or setModel directly, stores the
 * item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags, reads the model once and writes all four view properties
 * whenever either bit is set. Without a model, the row shows no label, icon id 0 and the
 * unselected colour and border.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import filter.FilterItem2;
import bindingadapters.ImageBindingAdapters;

public class LinearTextImageBinding extends ImageOnlyBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. All three slots come from the views mapBindings finds marked
        // for binding in the layout: slot 0 the root, slot 1 the image, slot 2 the text.
        sViewsWithIds = null;
    }

    /**
     * Label text view in slot 2; its text and colour are set in executeBindings.
     */
    private final AppCompatTextView mboundView1;
    /**
     * Root LinearLayout; its background is swapped between two bordered drawables by selection
     * state.
     */
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means invalidateAll was called. Starting at all
     * bits set means a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LinearTextImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinearTextImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
                );
        // Clears the binding tags on all three views before setRootTag puts this binding on the
        // root.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a bit separate from setModel's 0x1, so executeBindings' test against 0x3 fires
            // for either cause.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted. A value of another type throws ClassCastException in the cast,
        // and any other id returns false without side effects.
        if (139 == variableId) {
            setModel((FilterItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FilterItem2 Model) {
        // The model is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new value. Null is accepted and leads to the defaults in executeBindings.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts, and then schedules the
        // rebind.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setModel arriving during the pass
        // then sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLabel = null;
        boolean modelIsSelected = false;
        int modelTitleTextColor = 0;
        Drawable containerDrawable = null;
        int modelIconResId = 0;
        FilterItem2 model = this.model;

        // Example: after setModel the snapshot is at least 0x1, and 0x1 & 0x3 is non-zero, so the
        // values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelIsSelected = model.isSelected();
                    // Example: a selected item shows getIconSelected() and an unselected one shows
                    // getIcon(). With a null model, both the icon and the selection stay at their
                    // defaults, 0 and false.
                    modelIconResId = modelIsSelected ? model.getIconSelected() : model.getIcon();
                    modelLabel = model.getTitle();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // text color and background follow the selection state
                modelTitleTextColor = ViewDataBinding.getColorFromResource(mboundView1, modelIsSelected ? R.color.car_price_title : R.color.ticket_code_processed);
                // The colour is resolved against the label and the drawable against the root's
                // context, so both follow the theme and resources of the inflated views.
                containerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), modelIsSelected ? R.drawable.listitem_green_border_filter_view : R.drawable.listitem_gray_border);
        }
        // The same 0x3 test as above, so all four properties are written together from values
        // computed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.setImageResource(this.imageView, modelIconResId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, containerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
            // Applied as a resolved colour int after the text, with the same selection state that
            // chose the background.
            this.mboundView1.setTextColor(modelTitleTextColor);
        }
    }
}
