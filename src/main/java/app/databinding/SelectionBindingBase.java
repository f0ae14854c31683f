package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.inject.PassengerDetailViewModel;

/**
 * Base for a two-option radio group with an icon per option. The guideline is held for layout only
 * and is never bound.
 */
public abstract class SelectionBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    protected SelectionBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView1
        , androidx.appcompat.widget.AppCompatImageView iconView2
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.RadioButton radioButton1
        , android.widget.RadioButton radioButton2
        , android.widget.RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.guideline = guideline;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
    }

    /**
     * Nullable, so the row must render before a view model arrives through setSelection.
     */
    @Nullable
    protected PassengerDetailViewModel selection;
    public abstract void setSelection(final @Nullable PassengerDetailViewModel value);

}
