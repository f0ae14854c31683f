/*
 * Binds one entry of a flight filter list. Given a FlightFilterViewModel and an index count, it
 * asks the item for the icon, label and selected state at that index and applies them to an icon,
 * a label and the container's background. setItem and setCount each raise a dirty bit and request
 * a rebind. executeBindings clears the bits under the lock, and since every mask is 0x7, it
 * recomputes all values on any change. Selection decides both the label's text color and the
 * container's background drawable.
 */
package app.databinding;

import android.view.View;

import adapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.filter.duration.FlightFilterViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class StatusBadgeBinding2 extends CountItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container7;
    private final androidx.appcompat.widget.AppCompatImageView icon;
    private final android.widget.TextView label;

    /**
     * Bits are 0x1 item, 0x2 count and 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    public StatusBadgeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusBadgeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's container is bindings[1], while the root view at bindings[0] becomes
        // container7 here; icon and label are slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.container.setTag(null);
        this.container7 = (android.widget.LinearLayout) bindings[0];
        this.container7.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[3];
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so until item and count are set the label gets null text with
        // the unselected color and background.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type throws ClassCastException from the cast; an unknown id
            // returns false and stores nothing.
            if (139 == variableId) {
                setItem((FlightFilterViewModel) variable);
            }
            else if (99 == variableId) {
                setCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        // Only the flag update is locked; the field write and the notify happen outside it.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setItem(FlightFilterViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass schedules the next one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightFilterViewModel item = this.item;
        Integer count = this.count;
        int countGetValue = 0;
        java.lang.String itemGetLabelCountValue = null;
        boolean itemIsDepartureTimeSelectedCountInt0 = false;
        int colorAccentColorPrimary = 0;
        android.graphics.drawable.Drawable containerAndroidDrawableFlightFilterCategoryStatusSelectedInc = null;
        java.lang.Integer itemGetDepartureIconCountValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read count.getValue()
                countGetValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
                // A null count unboxes to 0, so the item is queried at index 0. A null item leaves
                // the icon id and label null and the selection false.
                if (item != null) {
                    // read item.getDepartureIcon(countGetValue)
                    itemGetDepartureIconCountValue = item.getDepartureIcon(countGetValue);
                    // read item.isDepartureTimeSelected(countGetValue)
                    itemIsDepartureTimeSelectedCountInt0 = item.isDepartureTimeSelected(countGetValue);
                    // read item.getLabel(countGetValue)
                    itemGetLabelCountValue = item.getLabel(countGetValue);
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsDepartureTimeSelectedCountInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x28L;
                    }
                }

                // When selected (for example, isDepartureTimeSelected(2) returns true for count
                // 2), the label gets md_title_title_color_over_blue and the container the green
                // rounded background. When unselected, they get ticket_header_active and the dark
                // gray border.
                colorAccentColorPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(this.label, itemIsDepartureTimeSelectedCountInt0 ? R.color.md_title_title_color_over_blue : R.color.ticket_header_active);
                containerAndroidDrawableFlightFilterCategoryStatusSelectedInc = AppCompatResources.getDrawable(container.getContext(), itemIsDepartureTimeSelectedCountInt0 ? R.drawable.bg_green_rounded_light_green_bg_border : R.drawable.bg_dark_gray_rounded_border);
        }
        // All four views are rewritten whenever either variable changes, since their values were
        // computed from both together.
        if ((dirtyFlags & 0x7L) != 0) {
            DrawableBindingAdapter.setBackground(this.container, containerAndroidDrawableFlightFilterCategoryStatusSelectedInc);
            ViewBindings.setImageResourceId(this.icon, itemGetDepartureIconCountValue);
            this.label.setTextColor(colorAccentColorPrimary);
            TextViewBindingAdapter.setText(this.label, itemGetLabelCountValue);
        }
    }
}
