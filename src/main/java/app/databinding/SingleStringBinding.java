package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the title string to the label and handles no clicks.
 */
public class SingleStringBinding extends TitleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    static {
        // Index 2 is found by ID, while the container (0) and the label (1) are found by tag, so
        // mapBindings allocates 3 slots.
        sViewsWithIds.put(R.id.text4, 2);
    }

    public SingleStringBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
    }

    private SingleStringBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
        this.mContainer = (LinearLayout)paramArrayOfObject[0];
        this.mContainer.setTag(null);
        this.label.setTag(null);
        setRootTag(paramView);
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
            // Bit 2 marks a full rebind. Bit 1 is set by setTitle.
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public void setTitle(String paramString) {
        this.title = paramString;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        } 
        // 213 is the id setVariable accepts for the title.
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        if (213 == paramInt) {
            setTitle((String)paramObject);
        } else {
            return false;
        } 
        return true;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        String str = this.title;
        // Mask 3 updates the label when the title changed or on a full rebind. A null title is
        // passed through as is.
        if ((l & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, str);
        } 
    }
}
