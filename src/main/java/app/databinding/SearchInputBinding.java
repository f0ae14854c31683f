/*
 * Data binding for a LinearLayout row whose TextView mirrors the searchQuery variable (id 200) and
 * is hidden when the query is null. setSearchQuery stores the query, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags, and when bit 0x1 or the
 * full-refresh bit 0x2 is set, it writes both text and visibility. The icon button, image and
 * RecyclerView are handed to the superclass and receive no bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

public class SearchInputBinding extends ItemSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.item_list_4, 3);
        sViewsWithIds.put(R.id.button_2, 4);
    }

    public SearchInputBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills five slots: the root and the text (0 and 1) come from binding tags,
        // and slots 2 to 4 come from the id map in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SearchInputBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (IconicsButton) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.emptyText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and is included in the 0x3 mask, so invalidateAll
            // rewrites the text even if no query was ever set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Any other id returns false; a non-String value for id 200 throws ClassCastException.
        if (200 == variableId) {
            this.setSearchQuery((String) value);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchQuery(final String searchQuery) {
        this.mSearchQuery = searchQuery;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String searchQuery = this.mSearchQuery;
        final long queryDirty = dirtyFlags & 0x3L;
        int visibility = View.VISIBLE;
        if (queryDirty != 0x0L) {
            // Only null counts as no query: an empty string keeps the view VISIBLE with empty
            // text.
            final boolean hasQuery = searchQuery != null;
            if (queryDirty != 0x0L) {
                dirtyFlags |= hasQuery ? 0x8L : 0x4L;
            }
            // The text is hidden (GONE) while there is no query
            if (!hasQuery) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Text and visibility are written together, so a null query both clears the text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, searchQuery);
            this.emptyText.setVisibility(visibility);
        }
    }
}
