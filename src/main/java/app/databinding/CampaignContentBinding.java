package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;

/**
 * Binding of campaign_content (one campaign card: title and forward arrow), variable item.
 * Written by hand in place of the data-binding compiler's base class; CampaignContentBindingImpl binds it.
 */
public abstract class CampaignContentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imgForward;

    @Bindable
    protected CampaignDetails mItem;

    protected CampaignContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgForward, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgForward = imgForward;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable CampaignDetails item);

    @Nullable
    public CampaignDetails getItem() {
        return mItem;
    }
}
