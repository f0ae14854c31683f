package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The type Text input binding 3.
 */
public abstract class TextInputBinding3 extends ViewDataBinding {

    /**
     * Field order differs from the constructor's. Subclasses must pass arguments in parameter
     * order: the first input and its layout, the second pair, then errorText and formLayout.
     */
    @NonNull
    /**
     * The Error text.
     */
    public final TextView errorText;

    @NonNull
    /**
     * The First input.
     */
    public final TextInputEditText firstInput;

    @NonNull
    /**
     * The First input layout.
     */
    public final TextInputLayout firstInputLayout;

    @NonNull
    /**
     * The Form layout.
     */
    public final LinearLayout formLayout;

    @NonNull
    /**
     * The Second input.
     */
    public final TextInputEditText secondInput;

    @NonNull
    /**
     * The Second input layout.
     */
    public final TextInputLayout secondInputLayout;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param firstInput        the first input
     * @param firstInputLayout  the first input layout
     * @param secondInput       the second input
     * @param secondInputLayout the second input layout
     * @param errorText         the error text
     * @param formLayout        the form layout
     */
    protected TextInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText firstInput, TextInputLayout firstInputLayout,
        TextInputEditText secondInput, TextInputLayout secondInputLayout, TextView errorText,
        LinearLayout formLayout) {
        // Every field is final and assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.errorText = errorText;
        this.formLayout = formLayout;
    }
}
