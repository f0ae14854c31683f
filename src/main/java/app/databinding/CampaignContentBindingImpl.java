/*
 * Shows a campaign's name on its card. setItem stores the item, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then clears the bits and writes the name into the title view, or null
 * when no item is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.CampaignDetails;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

/** Binding of campaign_content: shows the item's name in the title. */
public class CampaignContentBindingImpl extends CampaignContentBinding {
    /**
     * Bit 0x1 marks a changed item and 0x2 a full invalidation. The start value -1 counts
     * everything as pending until the constructor runs.
     */
    private long dirtyFlags = -1L;

    public CampaignContentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The arguments go image first, then title, matching the base constructor's parameter
        // order.
        super(component, root, 0, root.findViewById(R.id.img_forward), root.findViewById(R.id.campaign_title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CampaignDetails item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops an earlier item bit. The item is still shown,
            // because executeBindings always rereads mItem.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null value is accepted and clears the item. Any other id, or a value that is not a
        // CampaignDetails, returns false and leaves the item unchanged.
        if (variableId == BR.item && (variable == null || variable instanceof CampaignDetails)) {
            setItem((CampaignDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        CampaignDetails item = mItem;
        // The null check on titleText covers a layout without campaign_title.
        if (titleText != null) titleText.setText(item != null ? item.getName() : null);
    }
}
