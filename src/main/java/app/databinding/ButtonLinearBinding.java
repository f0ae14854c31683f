/*
 * Holds typed references to a back button, a horizontal container, an icon, a label and a status
 * text from one inflated layout. The subclass constructor passes them in once and they are never
 * reassigned. The only variable slot is a HotelDetailViewModel, kept in a protected field for a
 * subclass to read when it rebinds, and this class declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ButtonLinearBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextView statusText;

    protected ButtonLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, LinearLayout buttonContainer, AppCompatImageView iconImage
        , AppCompatTextView labelText, TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonContainer = buttonContainer;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.statusText = statusText;
    }

    /**
     * Starts null and may stay null, because nothing in this class assigns it.
     */
    @Nullable
    protected HotelDetailViewModel viewModel;
}
