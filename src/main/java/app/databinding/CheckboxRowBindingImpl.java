/*
 * Binds a checkbox row to two variables, a text and a Boolean flag. The row is a RelativeLayout
 * root holding a checkbox, an icon and a subtitle. Each setter sets its own dirty bit (text 0x1,
 * flag 0x2), notifies and requests a rebind; invalidateAll sets 0x4. executeBindings updates only
 * the views that depend on the bits it finds. The subtitle text and the icon visibility follow the
 * text, and the checkbox's checked state follows the flag.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckboxRowBindingImpl extends CheckBoxBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 4 is found by the icon id; indices 1 to 3 come from binding tags, and index 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    // views
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView subtitleView;

    // runtime
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Checkbox row binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public CheckboxRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, three tagged views and one id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckboxRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // The views that receive values, root included, have their mapping tags cleared.
        this.checkBox.setTag(null);
        this.layout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 (text) mask and the 0x6 (flag) mask, so a full refresh
            // updates every view.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 209 sets the text and id 184 sets the flag; any other id returns false. A value of
        // the wrong type fails the cast.
        if (209 == variableId) {
            setText((String) variable);
        } else if (184 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag
     *
     * @param flag the flag
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // 0x2 falls only in the 0x6 group, so a flag change leaves the icon and the subtitle
            // alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // 0x1 falls only in the 0x5 group, which covers the subtitle and the icon.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Boolean flag = this.flag;

        int iconVisibility = 0;
        boolean checked = false;
        // Worked case: setText with an empty string gives bits 0x1, and 0x1 & 0x5 = 0x1.
        // TextUtils.isEmpty is true for both null and empty strings, so the icon becomes VISIBLE;
        // any non-empty text makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean textEmpty = TextUtils.isEmpty(text);
            if ((dirtyFlags & 0x5L) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the icon is shown only while there is no text
            iconVisibility = ((textEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so a null flag unchecks the box instead of
            // throwing.
            checked = ViewDataBinding.safeUnbox(flag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Written only for bit 0x2 or 0x4. For bits 0x1 from setText, 0x1 & 0x6 = 0, and the
            // checkbox keeps its current state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }
}
