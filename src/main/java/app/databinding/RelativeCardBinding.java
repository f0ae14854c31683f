/*
 * Data-binding implementation for one selectable option row, driven by three variables: a
 * TimeFilterViewModel selection, an Integer count and a TimeFilterFragment filter. The selection
 * and count decide the row's background, icon, text and text color. The filter is read only when
 * the row is clicked. Setters mark dirty bits and request a rebind, executeBindings applies what
 * changed, and the ClickCallback created with id 1 sends container clicks to onCallbackClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public class RelativeCardBinding extends BusTripFilterBinding implements callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills all four slots from the layout's binding tags, and the
     * constructor then clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Bits: 0x1 is the selection, 0x2 the count, 0x4 the filter, 0x8 a full refresh. -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback;

    public RelativeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelativeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the id its setter passes to notifyPropertyChanged: 139 for the
        // selection, 99 for the count, 1 for the filter. Any other id returns false.
        if (139 == variableId) {
            setSelection((app.evrarix.TimeFilterViewModel) variable);
        }
        else if (99 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setFilter((com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment Filter) {
        // The filter sets only 0x4, and 0x4 & 0xb and 0x4 & 0x8 are both 0, so changing the filter
        // alone updates no view. It is read at click time.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSelection(app.evrarix.TimeFilterViewModel Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.evrarix.TimeFilterViewModel Selection = mSelection;
        java.lang.Integer Count = mCount;
        int TextColor = 0;
        boolean SelectionContainsCount = false;
        java.lang.Integer SelectionGetIcon = null;
        String SelectionGetTitle = null;
        Drawable Background = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the row is recomputed when the selection or count changes, or
        // on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null count into 0, so the selection is queried with 0 in that
                // case.
                int SafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(Count);
                // A null selection keeps SelectionContainsCount false and leaves the icon and
                // title null, so the row takes its unselected look.
                if(Selection != null) {
                    SelectionContainsCount = Selection.contains(SafeUnboxCount);
                    SelectionGetIcon = Selection.getIcon(SafeUnboxCount);
                    SelectionGetTitle = Selection.getTitle(SafeUnboxCount);
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if(SelectionContainsCount) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // The background and the text color both switch on SelectionContainsCount, each
                // between two fixed resource ids. A selected row takes the first id of each pair.
                Background = k.a_2.b(this.container.getContext(), SelectionContainsCount ? 2131230994 : 2131230933);
                TextColor = getColorFromResource(this.mboundView3, SelectionContainsCount ? 2131099876 : 2131099859);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, Background);
            adapters.BindingAdapters.setImageResourceId(this.mboundView2, SelectionGetIcon);
            this.mboundView3.setTextColor(TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SelectionGetTitle);
        }
        // The click handler is attached only on a full refresh, because mCallback never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            click.ClickBindingAdapter.setOnClick(this.container, mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment Filter = mFilter;
        // Count is passed on still boxed, so onOptionClick can receive null. Nothing happens while
        // no filter is set.
        java.lang.Integer Count = mCount;

        // filter != null
        boolean Filter_1 = false;

        Filter_1 = (Filter) != (null);
        if (Filter_1) {
            Filter.onOptionClick(Count);
        }
    }
}
