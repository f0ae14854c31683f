/*
 * Declares the binding type for a layout with one button and an action-handler variable. The field
 * is @Bindable and typed Object: the implementation's setter stores it, and the getter returns it
 * as stored. The static inflate overloads chain down to inflateInternal with the layout id, and
 * bind wraps an already inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_price_alert (base class as the data-binding compiler writes it; ItemPriceAlertBindingImpl binds the views).
 */
public abstract class ItemPriceAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button priceAlertButton;

  /**
   * Holds null until a handler is set.
   */
  @Bindable
  protected Object mActionHandler;

  protected ItemPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, Button priceAlertButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceAlertButton = priceAlertButton;
  }

  /**
   * The implementation stores the value and schedules a rebind, and null is allowed.
   */
  public abstract void setActionHandler(@Nullable Object actionHandler);

  @Nullable
  public Object getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceAlertBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.item_price_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static ItemPriceAlertBinding bind(@NonNull View view) {
    return (ItemPriceAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.item_price_alert);
  }
}
