/*
 * Abstract data-binding base for a ConstraintLayout with a title, a subtitle and start and end
 * guidelines. It holds bindable index, item, model and total values, and subclasses store index,
 * item and model through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;

public abstract class GuidedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @Bindable
    protected Integer mIndex;

    @Bindable
    protected FlightMatrixLayout mItem;

    @Bindable
    protected FlightListener mModel;

    /**
     * This class declares no setter for total, unlike index, item and model.
     */
    @Bindable
    protected Integer mTotal;

    /**
     * The parameter order differs from the field order: the title comes first and the layout
     * second, so subclasses must pass arguments in this order.
     */
    protected GuidedBinding(Object bindingComponent, View view, int fieldCount, TextView titleText, ConstraintLayout layout, TextView subtitleText, Guideline startGuideline, Guideline endGuideline) {
        super(bindingComponent, view, fieldCount);
        this.titleText = titleText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public abstract void setModel(@Nullable FlightListener model);

    public abstract void setItem(@Nullable FlightMatrixLayout item);

    public abstract void setIndex(@Nullable Integer index);
}
