/*
 * Binds a title string to the layout's image view by passing it to
 * app.binding.utils.ViewBindings.loadRoundedImageNoFallback. The other views, a list and three
 * text views, are only handed to the parent class. setTitle stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then loads the image whenever that bit or the full-refresh
 * bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;

public class ResultsBinding3 extends AbstractListBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Four id-only views go to indexes 2 to 5 of the bindings array. Index 1 holds the image view,
     * which is a bound view with no id entry, and index 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364522, 2);
        sViewsWithIds.put(2131364519, 3);
        sViewsWithIds.put(R.id.totalAmountTv, 4);
        sViewsWithIds.put(R.id.tvCountrySub, 5);
    }
    private long mDirtyFlags;
    
    private final ConstraintLayout mRootLayout;
    
    public ResultsBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // 6 is the array size: the root, the image view and the four id-only views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, ResultsBinding3.includedLayouts, ResultsBinding3.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
        // Variable id 96 is the only one handled; every other id returns false.
        if (96 == variableId) {
            this.setTitle((String)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTitle = this.mTitle;
        // 0x3 covers both the title bit and the full-refresh bit, so the first pass after
        // construction calls the loader even while the title is still null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            app.binding.utils.ViewBindings.loadRoundedImageNoFallback(this.imageView, mTitle);
        }
    }
    
    private ResultsBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Bindings are passed in the order the parent expects, not in index order: 5, 1, 3, 2, 4.
        super(dataBindingComponent, view, 0, (RecyclerView)bindings[5], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        (this.mRootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
