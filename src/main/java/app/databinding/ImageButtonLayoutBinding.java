package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

import brariNix.CardItemModel;

/**
 * Written by hand in place of the data-binding compiler's output: the base of the hotel map
 * screen's bottom card (activity_hotel_detail_map), implemented by ItemIconBinding2: a close icon,
 * the reserve button and the hotel title, bound to a CardItemModel.
 */
public abstract class ImageButtonLayoutBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final IconicsButton actionButton;

    public final TextView titleView;

    protected CardItemModel mModel;

    protected ImageButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
                                       IconicsButton actionButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    @Nullable
    public CardItemModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable CardItemModel model);
}
