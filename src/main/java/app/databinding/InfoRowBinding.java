/*
 * Binds a row with a status icon and a text. setText and setIconRes store their values, set bits
 * 0x1 and 0x4, and schedule a rebind. executeBindings then sets the image resource and the text
 * when their own bit or the full-rebind bit 0x10 is set. setSelected and setListener only store
 * their values in fields that executeBindings does not read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bus.ui.NearDateItem;
import app.binding.utils.ViewBindings;

public class InfoRowBinding extends FieldLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final FrameLayout frameRoot;
    private final AppCompatImageView imageStatus;
    private final TextView textValue;
    static {
        // text_value is the only view looked up by id, at index 3; indices 0 to 2 are the tagged
        // root, icon and text.
        viewsIdMap.put(R.id.text_value, 3);
    }
    private long dirtyFlags = -1;
    public InfoRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }
    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 3 goes to the superclass; the other three are kept here as private
        // fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.imageStatus = (AppCompatImageView) bindings[1];
        this.imageStatus.setTag(null);
        this.textValue = (TextView) bindings[2];
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings, so a full rebind refreshes both
                // the icon and the text.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setText((String) variable);
        }
        else if (3 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (93 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (211 == variableId) {
            setListener((NearDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.enabled = Selected;
    }
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * The icon id is kept in the superclass field count, which executeBindings reads back as
     * iconRes.
     */
    public void setIconRes(@Nullable Integer IconRes) {
        this.count = IconRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Like setSelected, this stores into model without marking anything dirty.
     */
    public void setListener(@Nullable NearDateItem viewClear) {
        this.model = viewClear;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;


        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Integer iconRes = this.count;
        // Mask 0x14 means setIconRes (0x4) or full rebind (0x10), and mask 0x11 means setText
        // (0x1) or full rebind. Example: after setText only, dirtyFlags is 0x1, so the text is
        // updated and the icon is left as it was.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.setImageResourceId(this.imageStatus, iconRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.textValue, text);
        }
    }
}
