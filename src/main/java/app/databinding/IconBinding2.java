/*
 * Declares the abstract binding for the campaign slider item layout: an image view, two nested
 * bindings for a button row and an icon layout, and a campaign details item set through setItem.
 * The two inflate methods create it from that layout, and the short form uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;

public abstract class IconBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ButtonRowBinding2 buttonRow;
    @NonNull
    public final IconBinding iconLayout;
    // variables
    protected CampaignDetails mItem;
    protected IconBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ButtonRowBinding2 buttonRow, IconBinding iconLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.buttonRow = buttonRow;
        this.iconLayout = iconLayout;
    }
    public abstract void setItem(@Nullable CampaignDetails Item);

    /**
     * Passing true for attachToRoot adds the inflated view to root; passing false uses root only
     * for layout parameters.
     */
    @NonNull
    public static IconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when campaign_slider_item is bound to an IconBinding2 subclass.
        return (IconBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.campaign_slider_item, root, attachToRoot, component);
    }
}
