/*
 * Binds a button-with-label row whose only input is a nullable Boolean selection flag. setSelected
 * marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings sets the
 * button text from a string resource only on full invalidation. It toggles the label through
 * ViewBindings.setVisible whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikepenz.iconics.view.IconicsButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconButtonBindingImpl extends IconButtonBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and it is the only bit that loads the button text
            // resource.
            this.dirtyFlags = 2l;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Both are null because no view here is located by id alone; mapBindings fills all three
        // slots from binding tags.
        sViewsWithIds = null;
    }

    public IconButtonBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconicsButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconButton.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A non-Boolean value for id 195 throws ClassCastException at
        // the cast.
        if (195 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String iconButtonGetResourcesGetStringString0 = null;
        boolean selectedValue = false;

        if ((dirtyFlags & 0x3) != 0) {
            // safeUnbox treats a null selection as false before it reaches
            // ViewBindings.setVisible.
            selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // The resource string is constant, so it is read only when 0x2 is set, that is, on the
        // first bind and on any later invalidateAll; setSelected alone never touches the button
        // text.
        if ((dirtyFlags & 0x2) != 0) {
                // read iconButton.getResources().getString(...)
                iconButtonGetResourcesGetStringString0 = iconButton.getResources().getString(R.string.onto_next_step);
        }
        if ((dirtyFlags & 0x2) != 0) {
            TextViewBindingAdapter.setText(this.iconButton, iconButtonGetResourcesGetStringString0);
        }
        if ((dirtyFlags & 0x3) != 0) {
            app.binding.utils.ViewBindings.setVisible(this.labelText, selectedValue);
        }
    }
}
