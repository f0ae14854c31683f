/*
 * Renders one selectable filter slot. A view model reports, for a slot number, whether the slot is
 * selected and what its icon and label are; the binding turns these into a background, an icon, a
 * text and a text color. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and pushes the values to the
 * views. The filter and the count may arrive in either order, since every change refreshes all
 * four views from the current pair.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel;
import app.binding.utils.ViewBindings;

public class FilterItemBinding3 extends FilterBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;

    private final LinearLayout container;
    /**
     * Bit 1 marks the filter, bit 2 the count and bit 4 a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value with 4.
     */
    private long dirtyFlags = -1L;
    private final AppCompatImageView iconView;
    private final TextView labelView;

    public FilterItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private FilterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views is the inner RelativeLayout passed up as layout, and slot 0
        // is the outer LinearLayout kept here as container; each view's tag is cleared once it has
        // been mapped.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[1]);
        this.layout.setTag((Object)null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.iconView = (AppCompatImageView)bindings[2];
        this.iconView.setTag((Object)null);
        this.labelView = (TextView)bindings[3];
        this.labelView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because the full-rebind bit alone makes executeBindings
            // refresh every view.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 139 carries the filter and 99 the count; any other id returns false so the
        // caller knows this layout has no such variable.
        if (139 == variableId) {
            this.setFilter((AllFilterBusViewModel)variable);
        } else {
            if (99 != variableId) {
                handled = false;
                return handled;
            }

            this.setCount((Integer)variable);
        }

        return handled;
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setFilter(AllFilterBusViewModel filter) {
        this.mFilter = filter;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        boolean selected = false;
        Drawable background = null;
        String label = null;
        int labelColor = 0;
        Integer iconResId = null;
        AllFilterBusViewModel filterValue;
        Integer countValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        filterValue = this.mFilter;
        countValue = this.mCount;
        // Mask 7 covers the filter, count and full-rebind bits, so a change to either input
        // updates the background, icon, text color and label together.
        long changed = dirty & 7;
        if (changed != 0L) {
            // A null count unboxes to 0, so the filter is asked about slot 0 until a count is set.
            int slot = safeUnbox(countValue);
            long selectionFlags;
            Context context;
            // With no filter, selected stays false and the icon and label stay null, which gives
            // the gray unselected background and an empty label.
            if (filterValue != null) {
                selected = filterValue.isSlotSelected(slot);
                iconResId = filterValue.getIconResId(slot);
                label = filterValue.getLabel(slot);
            }

            if (changed != 0L) {
                if (selected) {
                    selectionFlags = 80L;
                } else {
                    selectionFlags = 40L;
                }

                dirty |= selectionFlags;
            }

            context = this.layout.getContext();
            int backgroundRes;
            // Example: a count of 3 with a filter that reports slot 3 as selected gives the green
            // rounded background and the over-blue title color; an unselected slot gets the dark
            // gray border and the active ticket-header color.
            if (selected) {
                backgroundRes = R.drawable.bg_green_rounded_light_green_bg_border;
            } else {
                backgroundRes = R.drawable.bg_dark_gray_rounded_border;
            }

            // The drawable is resolved with the layout's own context, so theme attributes inside
            // it resolve against that view's theme.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            int colorRes;
            if (selected) {
                colorRes = R.color.md_title_title_color_over_blue;
            } else {
                colorRes = R.color.ticket_header_active;
            }

            labelColor = ViewDataBinding.getColorFromResource(this.labelView, colorRes);
        }

        if ((dirty & 7) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, background);
            ViewBindings.setImageResourceId(this.iconView, iconResId);
            this.labelView.setTextColor(labelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }

    }
}
