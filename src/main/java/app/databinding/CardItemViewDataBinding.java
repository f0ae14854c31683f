/*
 * Abstract data-binding base holding six views of a card layout, plus the item model that
 * subclasses store through setItem. The static bind methods hand the view and a binding component
 * to ViewDataBinding.bind with a fixed layout id, then cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

import brariNix.CardItemModel;

/**
 * Abstract base; subclasses hold the item and implement setItem.
 */
public abstract class CardItemViewDataBinding extends ViewDataBinding {

    /**
     * Protected so subclass bindings can store the value passed to setItem and read it when they
     * bind.
     */
    protected CardItemModel item;
    public final IconicsButton button;
    public final FrameLayout layout;
    public final ImageView imageView;
    public final CardView cardView;
    public final View separator;
    public final TextView titleText;

    protected CardItemViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, IconicsButton button, FrameLayout layout, ImageView imageView, CardView cardView, View separator, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.separator = separator;
        this.titleText = titleText;
    }

  public abstract void setItem(@Nullable CardItemModel item);
    /**
     * The one-argument form uses the default component registered with DataBindingUtil.
     */
    public static CardItemViewDataBinding bind(@NonNull View view) {
        // Delegates to the two-argument form, using the component from DataBindingUtil.g().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller pass its own binding component instead of the default; the layout id passed to
     * ViewDataBinding.bind decides which binding class is created.
     */
    @Deprecated
    public static CardItemViewDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the returned binding is not a CardItemViewDataBinding.
        return (CardItemViewDataBinding)ViewDataBinding.bind(component, view, R.layout.hotel_map_dialog);
    }

}
