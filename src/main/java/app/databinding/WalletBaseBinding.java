/*
 * Abstract base that holds a label text view, an amount text view and the wallet view model field
 * that a subclass binding fills and reads; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView amountView;


    protected WalletViewModel walletItem;

    /**
     * textview2 becomes labelView and textview3 becomes amountView, so callers must pass them in
     * that order.
     */
    protected WalletBaseBinding(Object bindingComponent
            , View root, int localFieldCount
            , TextView textview2
            , TextView textview3

    ) {
        super(bindingComponent, root, localFieldCount);

        this.labelView = textview2;
        this.amountView = textview3;
    }
}
