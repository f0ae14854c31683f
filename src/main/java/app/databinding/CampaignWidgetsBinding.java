/*
 * Concrete data binding for a campaign card. The constructor maps the card root and three
 * id-tagged views (container, icon, title) into four slots, hands them to CampaignCardBinding2,
 * and invalidates to schedule the first pass. setVariable accepts id 27 and stores a
 * CampaignWidgets value in mCampaignWidgets; nothing is observed, and executeBindings only resets
 * the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornenex.model.entity.hotel.detail.CampaignWidgets;
import com.google.android.material.card.MaterialCardView;

public class CampaignWidgetsBinding extends CampaignCardBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the MaterialCardView root.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.sixth_container, 1);
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.sixth_icon, 2);
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.sixth_title, 3);
    }

    /**
     * All bits are set until invalidateAll replaces them with 2, so hasPendingBindings is true
     * from construction on.
     */
    private long dirtyFlags = -1L;

    public CampaignWidgetsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, includes, viewIdMap));
    }

    private CampaignWidgetsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);

        // Drops the layout's binding tag from the card root now that it has been mapped.
        campaignCard.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {
        switch (variableId) {
            // Variable id 27 is the only one taken; other ids return false.
            case 27:
                setWidgets((CampaignWidgets) variable);
                return true;
            default:
                return false;
        }
    }

    public void setWidgets(
            CampaignWidgets widgets) {
        // Stores the value without touching dirtyFlags or calling requestRebind, so setting it
        // schedules no binding pass.
        this.mCampaignWidgets = widgets;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
