/*
 * Binds a header layout whose only bound expression puts the title variable, id 91, into the title
 * TextView. setVariable or setTitle stores the string and sets bit 1; invalidateAll sets bit 2;
 * executeBindings writes the text when either bit is set. mapBindings fills six slots: the root in
 * 0, the bound title in 1 and views found by id in 2 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TextValueBinding extends ListBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topLayout, 2);
        sparseIntArray.put(R.id.tv_title_header, 3);
        sparseIntArray.put(R.id.tv_tab_title, 4);
        sparseIntArray.put(2131364748, 5);
    }

    public TextValueBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (91 != variableId) {
            return false;
        }
        // A value that is not a String fails the cast with ClassCastException.
        setTitle((String) variable);
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.text = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that property 91 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers both bits. After the constructor the flags are 2, so the first pass writes
        // the current text; after setTitle they are 1, so the new text is written.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
        }
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (ImageView) bindings[4], (RecyclerView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        // Clearing the tags on the root and the bound TextView removes the markers mapBindings
        // used to find them.
        this.title.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
