/*
 * Binds a filter bar made of a Button, two ConstraintLayouts, a LinearLayout container and two
 * EnFilterBtn views, plus one variable, a FlightListener kept in searchModel. invalidateAll sets
 * bit 0x2, and the first executeBindings after it installs mCallback1 on applyButton through
 * ThrottledClickListener. setItem stores the listener and sets bit 0x1. The click handler reads
 * searchModel when the click arrives and calls showLoading on it, so a later setItem takes effect
 * without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;
import callback.ClickHandler;

public class FilterButtonsBinding extends FilterBarBinding implements ClickHandler.ClickCallback {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener mCallback1;

    static {
        // Slots 0 and 1 have no id entry here; the constructor clears the tags of applyButton and
        // headerBar instead.
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.second_filter, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
        sViewsWithIds.put(R.id.first_filter, 5);
    }

    public FilterButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first as the Button and slot 0 goes last as a ConstraintLayout; the four
        // middle arguments come from the ids above.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn) bindings[5]
            , (com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.applyButton.setTag(null);
        this.headerBar.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so it already exists when the first executeBindings attaches
        // it to applyButton.
        mCallback1 = new ClickHandler(this, 1);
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
                // Sets only bit 0x2, the one executeBindings tests for the click listener; the
                // item bit 0x1 is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for id 1 that is not a FlightListener throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((FlightListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FlightListener Item) {
        this.searchModel = Item;
        synchronized(this) {
            // Bit 0x1 is tested by no branch of executeBindings, so this triggers a rebind pass
            // but no view change; the new item is picked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, including the call from the constructor, so the listener is
        // attached once per full invalidation and not again on setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.applyButton, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        FlightListener item = this.searchModel;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A null item makes the click do nothing; the sourceId argument is not consulted.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.showLoading();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
