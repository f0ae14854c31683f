/*
 * Binds a label and value row with an optional icon to two variables: a Boolean enabled flag and a
 * DetailValuePair model. Each setter stores its value, sets one bit and requests a rebind.
 * executeBindings swaps out the flags and applies only the parts whose bit, or the full-refresh
 * bit, is set: icon visibility from enabled, and both texts from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.booking.DetailValuePair;

public class LabelBinding extends LabelValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: enabled, bit 1: model, bit 2: invalidate all
    private long dirtyFlags;
    private final ImageView iconView;
    private final LinearLayout rootLayout;
    
    static {
        // With no includes and no id-only views, every slot comes from a view with binding
        // expressions: 0 root, 1 icon, 2 label, 3 value.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LabelBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, LabelBinding.sIncludes, LabelBinding.sViewsWithIds));
    }
    
    private LabelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 2 and 3 become the superclass's labelView and valueView; zero local fields means
        // onFieldChange is never used.
        super(bindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.iconView = (ImageView)bindings[1]).setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which both masks in executeBindings include, so a full refresh applies
            // icon and texts alike.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 3 takes a Boolean and 211 a DetailValuePair; a value of the wrong type fails the
        // cast, and other ids return false.
        if (3 == variableId) {
            this.setEnabled((Boolean)variable);
            return true;
        }
        if (211 == variableId) {
            this.setModel((DetailValuePair)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setEnabled(final Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void setModel(final DetailValuePair model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean enabled = this.mEnabled;
        final DetailValuePair model = this.mModel;
        final long enabledDirty = dirtyFlags & 0x5L;
        // safeUnbox maps a null enabled to false, so setEnabled(null) hides the icon instead of
        // throwing. When bits 0 and 2 are clear the false is never used, because the visibility
        // block is skipped.
        final boolean showIcon = enabledDirty != 0L ? safeUnbox(enabled) : false;
        // 0x6 is bits 1 and 2. After setEnabled alone the flags are 0x1, which gives modelDirty =
        // 0, so the texts are left as they are.
        final long modelDirty = dirtyFlags & 0x6L;
        String details = null;
        String value = null;
        // A null model leaves details and value null, and both TextViews then receive null text.
        if (modelDirty != 0L && model != null) {
            details = model.getDetails();
            value = model.getValue();
        }
        if (enabledDirty != 0L) {
            ViewBindings.setVisibleOrGone((View)this.iconView, showIcon);
        }
        if (modelDirty != 0L) {
            // The label shows the model's details and the value view its value;
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, details);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
}
