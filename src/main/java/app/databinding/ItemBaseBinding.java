/*
 * Abstract holder for a label, a container frame, an icon and a badge image, plus an mState view
 * model for subclasses to fill; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final TextView label;
    public final FrameLayout container;
    public final android.widget.ImageView icon;
    /**
     * Never assigned here; only subclasses set it.
     */
    protected HotelDetailViewModel mState;
    public final android.widget.ImageView badge;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , FrameLayout container
        , android.widget.ImageView icon
        , android.widget.ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.icon = icon;
        this.badge = badge;
    }

}
