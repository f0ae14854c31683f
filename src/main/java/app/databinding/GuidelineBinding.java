/*
 * Abstract binding for the layout list_item_bus_ticket. It holds two guidelines, a close icon and
 * a close button, title, subtitle and price texts, an included ItemDetailBinding, and a bindable
 * BusTicketCell that a subclass sets through setFareSummary. The constructor only stores the views
 * handed in, and both inflate methods end in the same inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import app.booking.BusTicketCell;

public abstract class GuidelineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageButton closeButton;
    /**
     * This is the binding of an included layout rather than a single view, so that layout's views
     * are reached through this object.
     */
    @NonNull
    public final ItemDetailBinding priceSection;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @Bindable
    protected BusTicketCell fareSummary;

    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline startGuideline, Guideline endGuideline, AppCompatImageView closeIcon,
        AppCompatImageButton closeButton, ItemDetailBinding priceSection,
        AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
        this.priceSection = priceSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * It is declared abstract here, so storing the value and scheduling any rebind are up to the
     * concrete subclass.
     */
    public abstract void setFareSummary(@Nullable BusTicketCell fareSummary);

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, although root still supplies
        // layout parameters. The cast expects the binding created for this layout to be a
        // GuidelineBinding.
        return (GuidelineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bus_ticket, root, attachToRoot, component);
    }
}
