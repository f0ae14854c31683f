/*
 * Holds a card and a text label for a layout binding and exposes each under two names: container
 * is the same object as card, and infoText the same as label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding5 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    public final MaterialCardView container;
    @NonNull
    public final TextView label;

    public final TextView infoText;
    protected CardTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
        // The aliases copy the fields just assigned, so either name reaches the one view.
        this.container = this.card;
        this.infoText = this.label;
    }
}
