package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import wrappers.HotelDetailCampaignWrapper;

/**
 * Binding of the hotel detail's campaign row (layout component_campeign_widget), as the data-binding compiler would write it;
 * the row adapter fills the list from the row variable; its entry is in databinding.AddedLayoutsBinderMapper.
 */
public class CampaignWidgetBinding extends ItemBinding {
    public final RecyclerView recyclerCampaigns;
    private HotelDetailCampaignWrapper campaign;

    public CampaignWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CampaignWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerCampaigns = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HotelDetailCampaignWrapper getCampaign() {
        return campaign;
    }

    public void setCampaign(HotelDetailCampaignWrapper campaign) {
        this.campaign = campaign;
    }

    @Override
    protected void executeBindings() {
        takeDirty();
    }
}
