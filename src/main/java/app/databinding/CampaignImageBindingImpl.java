/*
 * Loads a campaign's image into the image row. setItem stores the item and marks it dirty, and
 * executeBindings later hands item.getLabel() to Glide to load into imageView. The code and
 * countdown blocks are bound once in the constructor as plain view bindings, and this class sends
 * them no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.CampaignDetails;
import com.bumptech.glide.Glide;
import com.pelrilio.android.dornenex.R;

/** Binding of campaign_image_item: loads the item's image (label holds its URL). */
public class CampaignImageBindingImpl extends CampaignImageBinding {
    /**
     * The flag is -1 before construction, 0x1 after setItem, 0x2 after invalidateAll, and 0 once
     * bound.
     */
    private long dirtyFlags = -1L;

    public CampaignImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // code_view must exist in the layout, since CampaignCodeBinding.bind searches under the
        // view it is given.
        super(component, root, 0,
                CampaignCodeBinding.bind(root.findViewById(R.id.code_view)),
                CountdownBinding.bind(root.findViewById(R.id.countdown_view)),
                root.findViewById(R.id.image_view));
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
        // The variable id is not compared, so any null or CampaignDetails value becomes the item,
        // whatever id it comes with.
        if (variable == null || variable instanceof CampaignDetails) {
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
        // With a null item nothing is loaded, and the view keeps whatever image it already shows.
        if (item != null && imageView != null) {
            // Glide.with(imageView) ties the request to the view's lifecycle, and into replaces
            // any earlier load on that view.
            Glide.with(imageView).load(item.getLabel()).into(imageView);
        }
    }
}
