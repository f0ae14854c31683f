/*
 * Binds one string variable to the layout's subtitle text view. A second text view, found by id,
 * is only handed to the parent class. setText stores the value in mSubtitle, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags and applies the text when that bit or
 * the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBinding3 extends AbstractTwoTextBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * One id-only view sits at index 2. Index 1 holds the subtitle view, which is a bound view,
     * and index 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    private final ConstraintLayout mRootLayout;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131365917, 2);
    }
    
    public TextBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, TextBinding3.includedLayouts, TextBinding3.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable id 175 is the only one handled; every other id returns false.
        if (175 == variableId) {
            this.setText((String)variable);
            return true;
        }
        return false;
    }
    
    /**
     * The value goes into mSubtitle, so it appears in subtitleView and never in the parent's other
     * text view.
     */
    public void setText(final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(175);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mSubtitle = this.mSubtitle;
        // 0x3 also holds on the first pass after construction, so the view receives the text, even
        // when it is null, before setText is ever called. TextViewBindingAdapter.setText skips the
        // update when the text is unchanged.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitle);
        }
    }
    
    private TextBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The parent receives index 2 first and index 1 second, the order its constructor expects.
        super(dataBindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
