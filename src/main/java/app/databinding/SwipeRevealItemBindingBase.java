/*
 * Abstract binding for a swipeable list row. It keeps an action button, three icon views, a
 * content LinearLayout, the SwipeRevealLayout and four text views as public final fields assigned
 * once by the constructor. A BusSearchHistoryFragment and a SearchBusHistoryCell are held as
 * nullable values for subclasses to bind. It declares no setters and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking.SearchBusHistoryCell;

import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment;

public abstract class SwipeRevealItemBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView3;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout swipeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;

    protected SwipeRevealItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconView1
        , androidx.appcompat.widget.AppCompatImageView iconView2
        , androidx.appcompat.widget.AppCompatImageView iconView3
        , android.widget.LinearLayout contentLayout
        , com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout swipeLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView detailText
    ) {
        // The fields are final and set only here, so each view reference stays fixed for the life
        // of the binding and a subclass must supply every view at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    /**
     * fragment and option have no setter or getter here; only subclasses and classes in
     * app.databinding can read or write them directly.
     */
    @Nullable
    protected BusSearchHistoryFragment fragment;
    @Nullable
    protected SearchBusHistoryCell option;

}
