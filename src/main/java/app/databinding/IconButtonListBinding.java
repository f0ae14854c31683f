/*
 * Abstract binding for list_layout_bus_saved_cards, with an IconicsButton, a RecyclerView and a
 * TextView. One string variable, label, is exposed to the layout's expressions. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which casts to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconButtonListBinding extends ViewDataBinding {

  public final IconicsButton iconButton;

  public final RecyclerView list;

  public final TextView emptyText;

  /**
   * Protected so subclass binding code reads it directly; the public way in is setLabel.
   */
  @Bindable
  protected String label;

  protected IconButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsButton iconButton, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.list = list;
    this.emptyText = emptyText;
  }

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static IconButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((IconButtonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_layout_bus_saved_cards, root, attachToRoot, component));
  }
}
