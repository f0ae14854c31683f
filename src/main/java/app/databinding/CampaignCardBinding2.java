/*
 * Declares the abstract data-binding holder for a campaign card layout. The constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding, then keeps the card,
 * its content layout, the image and the title view in final fields, while mCampaignWidgets holds
 * the bound CampaignWidgets for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.hotel.detail.CampaignWidgets;
import com.google.android.material.card.MaterialCardView;

public abstract class CampaignCardBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView campaignCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final TextView textTitle;

    /**
     * Protected and initially null, so only subclasses or classes in this package can assign it.
     */
    protected CampaignWidgets mCampaignWidgets;

    protected CampaignCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView campaignCard, ConstraintLayout contentLayout, ImageView imageAdd, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignCard = campaignCard;
        this.contentLayout = contentLayout;
        this.imageAdd = imageAdd;
        this.textTitle = textTitle;
    }

}
