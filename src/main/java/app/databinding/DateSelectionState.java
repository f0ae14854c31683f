package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included week selector row (previous / next week buttons with their texts and
 * arrows, and the date, range and price texts between them). FlightFilterBindingBase and
 * SearchFormBinding hold it as an include; its binding is ProfileItemBinding, which hands over the
 * views. The two fragments name them by two versions (FlightDatesFragment previousWeekText/Arrow,
 * nextWeekText/Arrow, rangeText, priceText; PriceGraphFragment timeValue/Label, rangeValue/Label,
 * codeValue, priceValue), so each pair of names holds the same view.
 */
public abstract class DateSelectionState extends ViewDataBinding {

    public final View previousWeekButton;

    public final View nextWeekButton;

    public final TextView previousWeekText;

    public final TextView nextWeekText;

    public final TextView previousWeekArrow;

    public final TextView nextWeekArrow;

    public final TextView timeLabel;

    public final TextView timeValue;

    public final TextView rangeLabel;

    public final TextView rangeValue;

    public final TextView rangeText;

    public final TextView codeValue;

    public final TextView priceValue;

    public final TextView priceText;

    protected DateSelectionState(Object bindingComponent, View root, int localFieldCount,
            View previousWeekButton, View nextWeekButton, TextView previousWeekText,
            TextView nextWeekText, TextView previousWeekArrow, TextView nextWeekArrow,
            TextView timeLabel, TextView timeValue, TextView rangeLabel, TextView rangeValue,
            TextView rangeText, TextView codeValue, TextView priceValue, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.previousWeekButton = previousWeekButton;
        this.nextWeekButton = nextWeekButton;
        this.previousWeekText = previousWeekText;
        this.nextWeekText = nextWeekText;
        this.previousWeekArrow = previousWeekArrow;
        this.nextWeekArrow = nextWeekArrow;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.rangeLabel = rangeLabel;
        this.rangeValue = rangeValue;
        this.rangeText = rangeText;
        this.codeValue = codeValue;
        this.priceValue = priceValue;
        this.priceText = priceText;
    }
}
