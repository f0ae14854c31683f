/*
 * Abstract data-binding base for the list_item_saved_card_wrapped layout. It keeps another
 * StoredCardItemBinding as mBinding and a bindable CommonPaymentStoredCard whose setter a subclass
 * provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.response.CommonPaymentStoredCard;

public abstract class StoredCardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final StoredCardItemBinding mBinding;

  @Bindable
  protected CommonPaymentStoredCard mCard;

  protected StoredCardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      StoredCardItemBinding binding) {
    super(_bindingComponent, _root, _localFieldCount);
    // The wrapped binding is the only view reference kept here, so individual views are reached
    // through it.
    this.mBinding = binding;
  }

  @NonNull
  public static StoredCardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoredCardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wrapped layout and casts the binding made for it to this class.
    return (StoredCardItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_saved_card_wrapped, root, attachToRoot, component);
  }

  @Nullable
  public CommonPaymentStoredCard getCard() {
    // Returns the stored card, which is null until a subclass stores one.
    return mCard;
  }

  public abstract void setCard(@Nullable CommonPaymentStoredCard card);
}
