/*
 * Abstract data-binding base for a toolbar with back and share icons, a title text and a
 * HotelDetailViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView titleText;
    protected HotelDetailViewModel toolbarViewModel;
    public final ImageView shareIcon;
    public final Toolbar toolbar;

    protected ToolbarBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, TextView paramTextView, ImageView paramImageView2, Toolbar paramToolbar) {
        super(paramObject, paramView, paramInt);
        this.backIcon = paramImageView1;
        this.titleText = paramTextView;
        this.shareIcon = paramImageView2;
        this.toolbar = paramToolbar;
    }

    /**
     * The base never writes toolbarViewModel itself, so the protected field stays null until an
     * implementation of this setter assigns it.
     */
    public abstract void setToolbarViewModel(HotelDetailViewModel toolbarViewModel);
}
