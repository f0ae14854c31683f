/*
 * Abstract data-binding base that keeps a card's CardView, icon, title text and subtitle text as
 * public final fields, which a subclass supplies through the protected constructor along with the
 * arguments forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding4 extends ViewDataBinding
{
    public final CardView card;
    
    public final AppCompatImageView icon;
    
    public final TextView subtitleText;
    
    public final TextView titleText;
    
    protected CardTextBinding4(final Object o, final View view, final int n, final CardView card, final AppCompatImageView icon, final TextView titleText, final TextView subtitleText) {
        super(o, view, n);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
