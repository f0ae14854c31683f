/*
 * Abstract binding that holds a back ImageButton and a root ConstraintLayout, both set once in the
 * constructor, plus a HotelDetailViewModel field that subclasses fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonBack;
    @Bindable
    protected HotelDetailViewModel viewState;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected ButtonLayoutBinding(Object component, View root, int localFieldCount,
        ImageButton buttonBack, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.rootLayout = rootLayout;
    }
}
