/*
 * Abstract base for a binding with title, subtitle and amount text views. It holds the three views
 * and their string values, and leaves each setter to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can store the values they receive.
     */
    protected String mAmount;
    protected String mSubtitle;
    protected String mTitle;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView amountText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText) {
        // _localFieldCount is the number of observable fields the parent tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    public abstract void setAmount(String Amount);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setTitle(String Title);
}
