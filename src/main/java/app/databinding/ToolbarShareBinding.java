/*
 * Abstract base for a toolbar binding with an action button, a title, a container, a share button
 * and an info view. It carries a hotel search status and a hotel cell model as variables. The
 * views are fixed at construction, and the setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.hotel.widget.HotelCellViewModel;
import hotel.searchresult.HotelSearchResultViewModel;

import com.pelrilio.android.dornenex.ui.views.ShareButton;

public abstract class ToolbarShareBinding extends ViewDataBinding {

    /**
     * Protected so subclass setters can store the values they receive.
     */
    protected HotelSearchResultViewModel mStatus;
    protected HotelCellViewModel mContent;

    public final Button actionButton;

    public final TextView titleText;

    public final FrameLayout container;

    public final ShareButton shareButton;

    /**
     * Held as a FormFieldsBindingBase, which is a binding type rather than a View.
     */
    public final FormFieldsBindingBase infoView;

    public final Toolbar toolbar;

    protected ToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
                                  TextView titleText, FrameLayout container, ShareButton shareButton, FormFieldsBindingBase infoView,
                                  Toolbar toolbar) {
        // _localFieldCount tells the parent how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
        this.shareButton = shareButton;
        this.infoView = infoView;
        this.toolbar = toolbar;
    }

    public abstract void setContent(HotelCellViewModel Content);

    public abstract void setStatus(HotelSearchResultViewModel Status);
}
