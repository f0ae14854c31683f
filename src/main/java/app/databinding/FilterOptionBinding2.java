/*
 * Binds a FilterType to a radio button and a text label. The checked state comes from getSelected
 * and the label text from getName. setFilterType sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads both values in one step, then applies them together when either bit is
 * pending. A null FilterType unchecks the button and gives the label a null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.searchfilter.FilterType;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterOptionBinding2 extends FilterTypeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is a filter change and 0x2 a full invalidation. The initial -1 reports pending
     * bindings until the first pass.
     */
    private long dirtyFlags = -1L;

    public FilterOptionBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: 0 is the root layout, 1 the radio button and 2 the label. The last two are
        // passed up to FilterTypeItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterOptionBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is accepted. Any other id returns false.
        if (65 == variableId) {
            setFilterType((FilterType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterType(@Nullable FilterType FilterType) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new value.
        this.mFilterType = FilterType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.entity.searchfilter.FilterType filterType = mFilterType;
        boolean filterTypeIsSelected = false;
        java.lang.String filterTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null filterType both values keep their defaults, false and null, so the
            // button is unchecked and the label is given a null text.
            if (filterType != null) {
                // read filterType.isSelected
                filterTypeIsSelected = filterType.getSelected();
                // read filterType.name
                filterTypeName = filterType.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value does not fire the button's change listener.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, filterTypeIsSelected);
            TextViewBindingAdapter.setText(this.label, filterTypeName);
        }
    }
}
