/*
 * Abstract base binding for a wallet balance item with a title and a subtitle text, held as final
 * fields, plus a protected WalletViewModel reference for subclasses. Both inflate overloads end in
 * inflateInternal with R.layout.wallet_balance_item, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;

public abstract class WalletTextBinding extends ViewDataBinding {
  /**
   * No setter or getter exists in this class, so the field stays null unless a subclass assigns
   * it.
   */
  protected WalletViewModel mWalletItem;

  public final TextView subtitle;

  public final TextView title;

  protected WalletTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public static WalletTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding made for this layout is not a WalletTextBinding.
    // With attachToRoot true, root must be non-null and receives the inflated view.
    return (WalletTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_balance_item, root, attachToRoot, component);
  }
}
