/*
 * Keeps four view references assigned once in the constructor: a radio button plus detail,
 * subtitle and title texts. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioTextBinding extends ViewDataBinding {

    public final TextView detailText;

    public final RadioButton radioButton;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameters are taken in the order detail, radio, subtitle, title; callers must pass them in
     * that order or views land in the wrong fields.
     */
    protected RadioTextBinding(Object obj, View view, int localFieldCount, TextView detailText, RadioButton radioButton, TextView subtitleText, TextView titleText) {
        super(obj, view, localFieldCount);
        this.detailText = detailText;
        this.radioButton = radioButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
