/*
 * Binds a filter list row to a filter item. It shows the item's name, checks the checkbox when the
 * item is selected, and shows a button for one item type. Setting the item or calling
 * invalidateAll marks bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and writes every view when either bit is set. Bit 0x1 marks a
 * new item and 0x2 a full refresh, so the 0x3 mask covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterItemBinding2 extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, mapBindings finds all four views through their
        // binding tags.
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public FilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsCompoundButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other code.
        this.buttonView.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write cannot interleave with executeBindings reading and clearing the
        // same field.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked here matches the one setFilterItem sends to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (66 == variableId) {
            setFilterItem((com.dornenex.model.entity.searchfilter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable com.dornenex.model.entity.searchfilter.FilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed before the rebind is
        // scheduled; the view update itself happens later, in executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the update
            // sets a fresh bit for the next pass instead of having it cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.entity.searchfilter.FilterItem filterItem = this.mFilterItem;
        int filterItemType = 0;
        java.lang.String filterItemName = null;
        boolean filterItemSelected = false;
        boolean buttonVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults of type 0, a null name and unselected, so the
                // button is hidden, the checkbox is cleared and the title receives null text.
                if (filterItem != null) {
                    filterItemSelected = filterItem.getSelected();
                    filterItemName = filterItem.getName();
                    filterItemType = filterItem.getType();
                }


                // the button is shown only for items of type 400
                buttonVisible = (filterItemType) == (400);
                if((dirtyFlags & 0x3L) != 0) {
                    if(buttonVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonView.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterItemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.titleView, filterItemName
            );
        }
    }
}
