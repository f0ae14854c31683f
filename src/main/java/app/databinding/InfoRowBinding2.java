/*
 * Binds two strings and a selected flag to a row. setFirstText, setSecondText and setSelected each
 * store the value, mark bit 1, 2 or 4 and request a rebind, and invalidateAll sets bit 8.
 * executeBindings then writes only the views whose bits are set: mask 12 for the container's
 * visibility, 10 for the title and 9 for the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoRowBinding2 extends TextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the textItem view is looked up by id; it lands in slot 3 and is passed to
        // TextItemBinding.
        sViewsWithIds.put(R.id.textItem, 3);
    }

    @NonNull
    private final FrameLayout container;
    private long dirtyFlags;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView titleView;

    public InfoRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 38, 39 and 212 map to the first text, the second text and the selected flag; any
        // other id returns false.
        if (38 == variableId) {
            setFirstText((String) variable);
            return true;
        } else if (39 == variableId) {
            setSecondText((String) variable);
            return true;
        } else if (212 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
            return true;
        }
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        mFirstText = firstText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {
        mSecondText = secondText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int containerVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String firstText = mFirstText;
        String secondText = mSecondText;
        Boolean selectedValue = mSelected;
        // Nonzero when selected changed or on a full refresh.
        long selectedFlags = flags & 12;
        if (selectedFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection hides the
            // container.
            boolean selected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedFlags != 0) {
                flags |= selected ? 32 : 16;
            }
            // Example: setSelected(true) alone leaves flags at 4, so 4 & 12 shows the container,
            // while 4 & 10 and 4 & 9 are zero and both texts are left as they were.
            containerVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
        }
        if ((flags & 12) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // The second text goes to titleView and the first to subtitleView.
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleView, secondText);
        }
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, firstText);
        }
    }

    /**
     * Slot 0 is the root FrameLayout and slots 1 and 2 are the title and subtitle; the constructor
     * ends with invalidateAll so the first pass writes all three.
     */
    private InfoRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
