/*
 * Data binding for a LinearLayout row whose label text follows a String title variable. The
 * constructor maps three slots, clears the tags on the container and label, and calls
 * invalidateAll. setTitle, or setVariable with ID 213, stores the title and sets a dirty bit;
 * executeBindings later copies the title into label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleStringBinding extends TitleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    static {
        // Slot 2 is found by this ID; the constructor reads slot 0 as the container and slot 1 as
        // the label.
        sViewsWithIds.put(R.id.text4, 2);
    }

    public SingleStringBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SingleStringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        this.mContainer = (LinearLayout)bindings[0];
        this.mContainer.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        } 
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and bit 1 a new title; executeBindings tests both with
            // mask 3.
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        } 
        // 213 is the same ID that setVariable routes to this setter.
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (213 == variableId) {
            setTitle((String)variable);
        } else {
            return false;
        } 
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        String title = this.title;
        // For example, setTitle alone leaves the flags at 1, and 1 & 3 is non-zero, so the text is
        // written; a null title is passed through as null.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, title);
        } 
    }
}
