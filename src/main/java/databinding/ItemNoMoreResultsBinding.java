/*
 * Declares the binding type for a layout with one message TextView and gives static ways to obtain
 * it. The inflate overloads chain down to inflateInternal with the layout id and a binding
 * component, and bind wraps a view that was already inflated from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_no_more_results (base class as the data-binding compiler writes it; ItemNoMoreResultsBindingImpl binds the views).
 */
public abstract class ItemNoMoreResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMessage;

  /**
   * The local field count goes to ViewDataBinding as the number of observed fields; the
   * implementation passes 0.
   */
  protected ItemNoMoreResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
  }

  @NonNull
  public static ItemNoMoreResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoMoreResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoMoreResultsBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.item_no_more_results, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoMoreResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, so the caller
    // must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static ItemNoMoreResultsBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (ItemNoMoreResultsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.item_no_more_results);
  }
}
