/*
 * Abstract base for a data-bound row with a check box and three text views, held as public fields
 * for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView displayText;
    public final AppCompatTextView actionText;

    public final AppCompatTextView priceText;

    protected CheckBoxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        // displayText and priceText are second names for the subtitle and action views, not
        // separate views, so changing either alias changes the same widget.
        this.displayText = this.subtitleText;
        this.priceText = this.actionText;
    }
}
