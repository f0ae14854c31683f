/*
 * This is the base type for the search_info_item layout, exposing its single infoText view and no
 * variables. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id and
 * the given or default component. bind maps an existing view the same way, so the data binding
 * library chooses the concrete class. SearchInfoItemBindingImpl is the class that does the id
 * lookup.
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
 * Binding for layout search_info_item (base class as the data-binding compiler writes it; SearchInfoItemBindingImpl binds the views).
 */
public abstract class SearchInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  /**
   * The subclass passes 0 local fields, as there is nothing observable to track.
   */
  protected SearchInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  @NonNull
  public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component; both return
    // the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchInfoItemBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.search_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  public static SearchInfoItemBinding bind(@NonNull View view) {
    return (SearchInfoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.search_info_item);
  }
}
