package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;
import com.pelrilio.android.dornenex.R;

/**
 * Binding of campaign_image_item (the campaign detail's image row: image, promotion code block and
 * countdown), variable item. Written by hand in place of the data-binding compiler's base class;
 * CampaignImageBindingImpl binds it.
 */
public abstract class CampaignImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CampaignCodeBinding codeView;
    public final CountdownBinding countdownView;

    @Bindable
    protected CampaignDetails mItem;

    protected CampaignImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CampaignCodeBinding codeView, CountdownBinding countdownView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.countdownView = countdownView;
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable CampaignDetails item);

    @NonNull
    public static CampaignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.campaign_image_item, root, attachToRoot);
    }
}
