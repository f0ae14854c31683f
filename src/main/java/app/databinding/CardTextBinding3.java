/*
 * Abstract base for bindings of the list_wallet_history_item layout. It holds non-null references
 * to the card, its constraint layout, the title and subtitle texts, two VectorDrawableTextView
 * buttons and btnRefund, plus the bound WalletHistoryItemUi. Subclasses fill the fields through
 * the constructor and implement setViewModel. Callers get an instance through inflate, whose
 * shorter form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.WalletHistoryItemUi;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class CardTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final VectorDrawableTextView firstButton;

  @NonNull
  public final VectorDrawableTextView secondButton;

  @NonNull
  public final TextView btnRefund;

  /**
   * Protected so that concrete subclasses can store and read the bound item; it may be null,
   * because setViewModel accepts null.
   */
  protected WalletHistoryItemUi viewModel;

  protected CardTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView, CardView cardView, ConstraintLayout cardLayout,
      VectorDrawableTextView firstButton, VectorDrawableTextView secondButton, TextView btnRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.btnRefund = btnRefund;
  }

  /**
   * Left abstract so the concrete layout binding decides how the item reaches the views.
   */
  public abstract void setViewModel(@Nullable WalletHistoryItemUi viewModel);

  @NonNull
  public static CardTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_wallet_history_item, the layout whose binding (BradaRoItemBindingImpl) is a CardTextBinding3
    // subclass.
    return ViewDataBinding.<CardTextBinding3>inflateInternal(inflater, R.layout.list_wallet_history_item, root, attachToRoot, component);
  }
}
