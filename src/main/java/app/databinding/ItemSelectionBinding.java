/*
 * Binds one column of a filter selector: for a given position it reads from the filter view model
 * the selection state, an icon resource and a label. Setting the option marks bit 0x1 and setting
 * the position marks bit 0x2. invalidateAll marks bit 0x4, and any of the three makes
 * executeBindings read the model again. A selected column gets the selected background and the
 * title color for blue; others get the default background and title color.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.duration.FlightFilterViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.utils.ViewBindings;
import adapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrilio.android.dornenex.R;

public class ItemSelectionBinding extends SelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, all four views must carry binding tags: the root at slot 0, the container at
     * 1, the icon at 2 and the title at 3.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout container4;
    private final AppCompatImageView icon;
    private final TextView title;

    private long mDirtyFlags = -1L;

    public ItemSelectionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 is covered by the 7 mask, so a full rebind reads the model again.
        synchronized (this) { mDirtyFlags = 0x4L;}
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 139 takes the filter view model and id 99 takes the position; a wrong value type
        // throws a ClassCastException here.
        if (139 == variableId) {
            setOption((FlightFilterViewModel) value);
        }
        else if (99 == variableId) {
            setPosition((Integer) value);

        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(Integer position) {

        this.mPosition = position;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setOption(FlightFilterViewModel option) {

        this.mOption = option;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int curPosition = 0;
        String string_title = null;
        Integer drawable_icon = null;
        int colorTitle = 0;
        boolean boolean_value = false;
        Drawable drawableBackground = null;
        boolean longValue = (dirtyFlag & 7) != 0;


        FlightFilterViewModel object = this.mOption;
        Integer integerValue = this.mPosition;



        if (longValue) {

            // safeUnbox turns a null position into 0, so a missing position binds the first
            // column.
            curPosition = ViewDataBinding.safeUnbox(integerValue);

            // With no view model the column stays unselected with a null icon and title, but a
            // background and color are still applied.
            if (object != null){
                boolean_value = object.isReturnTimeSelected(curPosition);
                drawable_icon = object.getReturnIcon(curPosition);
                string_title = object.getLabel(curPosition);
            }

            if (longValue) {
                dirtyFlag |= boolean_value ? 80L : 40L;
            }
        }

        if ((dirtyFlag & 7) != 0) {
            // Each drawable is looked up again on every pass through the container's context, so
            // theme changes are picked up.
            if (boolean_value) {
                drawableBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_filter_column_selected);
            } else {
                drawableBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_filter_column);
            }

            if (boolean_value) {
                colorTitle = ViewDataBinding.getColorFromResource(title, R.color.md_title_title_color_over_blue);
            } else {
                colorTitle = ViewDataBinding.getColorFromResource(title, R.color.md_title_title_color);
            }

        }

        if ((dirtyFlag & 7) != 0) {

            // All four updates run together, so background, icon, text color and label always
            // describe the same position.
            DrawableBindingAdapter.setBackground(container, drawableBackground);
            ViewBindings.setImageResourceId(icon, drawable_icon);
            title.setTextColor(colorTitle);
            TextViewBindingAdapter.setText(title, string_title);
        }
    }

    /**
     * Slot 1 goes to the superclass as its container, and the other three slots are kept as
     * private fields; clearing every tag stops them being mapped again.
     */
    private ItemSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout) bindings[1]);
        this.container.setTag(null);
        this.container4 = (LinearLayout) bindings[0];
        this.container4.setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
