package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_campaign: a campaign card (the included campaign_content, slider) in the
 * slider row. Written by hand in place of the data-binding compiler's base class.
 */
public abstract class BaseCampaignBinding extends ViewDataBinding {
    public final CampaignContentBinding slider;

    protected BaseCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount, CampaignContentBinding slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
    }
}
