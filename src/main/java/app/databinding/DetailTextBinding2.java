/*
 * Holds the title and subtitle text views of a baggage detail row, together with the BaggageDetail
 * item that a subclass binds to them through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.baggage.BaggageDetail;

public abstract class DetailTextBinding2 extends ViewDataBinding {

    protected BaggageDetail mItem;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The subtitle comes before the title in this parameter order, the opposite of how the fields
     * are listed.
     */
    protected DetailTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(BaggageDetail item);

}
