/*
 * Concrete binding for a FrameLayout that holds an image and a label text. setCount and setLabel
 * store the values in fields inherited from ValueTextBinding, flag them in dirtyFlags and request
 * a rebind. executeBindings then refreshes only the views whose inputs changed: the count goes to
 * setImageResourceId and the label goes to the text view. All flag reads and writes share the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class FrameImageBinding extends ValueTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final AppCompatImageView iconImage;

    @NonNull
    private final TextView titleText;

    /**
     * Bit 0x1 marks the count, 0x2 the label and 0x4 a full refresh. Starting at -1 keeps
     * everything dirty until the constructor's invalidateAll sets 4.
     */
    private long dirtyFlags = -1L;

    public FrameImageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks in executeBindings, so a full refresh rewrites both
            // the image and the text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two ids are recognised and any other returns false. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (21 == variableId) {
            setCount((Integer) variable);
            return true;
        }
        if (183 == variableId) {
            setLabel((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new count before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        Integer countObj = this.mCount;
        String labelObj = this.mLabel;

        // Example: after setLabel alone the flags are 0x2. 0x2 & 0x5 is 0, so the image is
        // untouched, while 0x2 & 0x6 is 2, so the text is set.
        if ((0x5L & dirtyFlags) != 0) {
            // The count is passed as an Integer and may be null.
            ViewBindings.setImageResourceId(this.iconImage, countObj);
        }
        if ((0x6L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, labelObj);
        }
    }

    private FrameImageBinding(DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass binds the initial null count and label.
        invalidateAll();
    }
}
