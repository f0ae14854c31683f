package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TextItemBinding4 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class SingleTextItemBinding2 extends ViewDataBinding {
  public final android.widget.TextView textView;

  protected SingleTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /** The chip row of the hotel detail's room filters (FilterChipAdapter), layout item_room_filter_chip. */
  public static SingleTextItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.item_room_filter_chip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
