/*
 * Abstract binding for a row of four text views and an image, all of whose content comes from one
 * HotelViewModelStrings model. setModel is abstract, so a subclass stores the model in the
 * protected field below and applies it to the views. The field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelViewModelStrings;

public abstract class TextImageStackBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;

    protected TextImageStackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView iconImage, TextView priceText
        , TextView dateText, TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setModel(@Nullable HotelViewModelStrings model);

    @Nullable
    protected HotelViewModelStrings model;
}
