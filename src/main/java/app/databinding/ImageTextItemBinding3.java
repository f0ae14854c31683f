/*
 * Abstract data binding for an item with an image, an action icon and a title. It is bound to a
 * CampaignDetails value through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;

public abstract class ImageTextItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView actionImageView;

    @NonNull
    public final TextView titleView;

    /**
     * The protected field for the CampaignDetails variable is named viewModel, not given an
     * m-prefixed name like the variables of the other bindings here.
     */
    protected CampaignDetails viewModel;

    protected ImageTextItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , AppCompatImageView actionImageView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionImageView = actionImageView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable CampaignDetails Item);

}
