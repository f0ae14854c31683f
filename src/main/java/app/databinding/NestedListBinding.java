/*
 * Binds a list screen with a title, a subtitle, an empty-state layout and a recycler view inside a
 * nested scroll view. Three setters store a value, set a dirty bit, notify the property id and
 * request a rebind. executeBindings then snapshots and clears the bits under the lock and updates
 * only the views whose mask intersects the snapshot. Bit 0x10 comes from invalidateAll and is part
 * of every mask, so a full invalidate refreshes all three bound views.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class NestedListBinding extends ScrollableListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views with no binding expression take slots 4 to 7. Slots 0 to 3 are the root and the three
     * bound views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_divider, 4);
        viewsWithIds.put(R.id.icon, 5);
        viewsWithIds.put(R.id.content_view, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
    }

    /**
     * Every bit is set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public NestedListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private NestedListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate bit. Every mask in executeBindings includes it,
                // so all three views are refreshed on the next pass.
                dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 202 and 124 expect a Boolean, and 29 and 91 a String. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false with state unchanged.
        if (202 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (124 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mMessage = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMessage(@androidx.annotation.Nullable java.lang.String Message) {
        this.mTitle = Message;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        this.mVisible = Loading;
    }
    @Override
    public void setVisible(@androidx.annotation.Nullable java.lang.Boolean Visible) {
        this.mLoading = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        java.lang.String Message = this.mMessage;
        java.lang.String title = this.mTitle;
        boolean visibleOrGone = false;

        // Mask 0x11 covers bit 0x1, set by setVisible, plus the invalidate bit. safeUnbox turns a
        // null value into false.
        if ((dirtyFlags & 0x11L) != 0) {

                visibleOrGone = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: setVisible(true) stores true in mLoading and sets 0x1; 0x1 & 0x11 is
            // non-zero, so emptyLayout gets visibleOrGone true. setVisible(null) yields false.
            app.binding.utils.ViewBindings.setVisibleOrGone(this.emptyLayout, visibleOrGone);
        }
        // Mask 0x18 pairs bit 0x8, the one setMessage raises, with the invalidate bit. The text
        // comes from the mTitle snapshot.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0x14 pairs bit 0x4, raised by setTitle, with the invalidate bit, and the text comes
        // from mMessage. A pass whose snapshot holds only 0x8 leaves subtitleText as it was.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Message);
        }
    }
}
