/*
 * Declares the abstract data binding for a wallet history card: the card view plus protected slots
 * for a WalletHistoryItemUi model and a WalletHistoryFragment presenter. Subclasses fill and apply
 * those values.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.booking.WalletHistoryItemUi;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletHistoryFragment;

public abstract class WalletCardBinding extends ViewDataBinding {

    public final CardView cardView;
    protected WalletHistoryItemUi viewModel;
    protected WalletHistoryFragment presenter;

    protected WalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        // The local field count is passed to the base, which sizes the observable field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
