/*
 * Abstract data-binding base for a price detail layout of five text views. It declares eight
 * bindable variables as protected fields: a SearchCallbacks object, six strings and an Integer
 * color. Each setter is left to a concrete binding, which can store into these fields before
 * binding them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search2.SearchCallbacks;

public abstract class PriceDetailBinding extends ViewDataBinding {

    @Bindable
    protected SearchCallbacks priceInfo;
    @Bindable
    protected String priceCaption;
    @Bindable
    protected String priceLabel;
    @Bindable
    protected String priceNote;
    @Bindable
    protected String priceValue;
    @Bindable
    protected String priceSubtitle;
    @Bindable
    protected String priceTitle;
    /**
     * Boxed Integer, so the color may be null.
     */
    @Bindable
    protected Integer priceColor;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView valueTextView;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final TextView labelTextView;

    /**
     * The view arguments come in the order title, subtitle, value, note, label, matching the field
     * names. _localFieldCount is passed to the base for observed fields.
     */
    protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView subtitleTextView, TextView valueTextView, TextView noteTextView, TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.valueTextView = valueTextView;
        this.noteTextView = noteTextView;
        this.labelTextView = labelTextView;
    }

    public abstract void setPriceInfo(@Nullable SearchCallbacks priceInfo);

    public abstract void setPriceCaption(@Nullable String priceCaption);

    public abstract void setPriceLabel(@Nullable String priceLabel);

    public abstract void setPriceNote(@Nullable String priceNote);

    public abstract void setPriceValue(@Nullable String priceValue);

    public abstract void setPriceSubtitle(@Nullable String priceSubtitle);

    public abstract void setPriceTitle(@Nullable String priceTitle);

    public abstract void setPriceColor(@Nullable Integer priceColor);
}
