/*
 * Holds an icon and a label for an item layout bound to CampaignDetails; a concrete subclass
 * supplies the setter and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;

public abstract class ImageTextItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    protected CampaignDetails item;

    protected ImageTextItemBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Abstract, so how the views change is decided by the subclass; the Nullable annotation allows
     * clearing the item with null.
     */
    public abstract void setItem(@Nullable CampaignDetails item);

}
