/*
 * Abstract data binding for the hotel filter order layout: a title, an icon, a footer and a list
 * inside a container, plus one bindable Boolean named active. setIsActive and getIsActive expose
 * that variable under a second name, forwarding to the abstract setActive and reading the field
 * directly. The static inflate methods inflate R.layout.fragment_hotel_filter_order through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatusListBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView footer;

  /**
   * Nullable Boolean: null is a third state apart from true and false, and getIsActive returns it
   * as is.
   */
  @Bindable
  protected Boolean active;

  protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, LinearLayout listContainer, RecyclerView recyclerList,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.footer = footer;
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding class created for this layout extends
    // StatusListBinding; otherwise a ClassCastException is thrown.
    return ((StatusListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_filter_order, root, attachToRoot, component));
  }

  public abstract void setActive(@Nullable Boolean active);

  /** The screen's name for the active variable. */
  public void setIsActive(@androidx.annotation.Nullable Boolean isActive) {
    // Forwards to the subclass setter, so both names update the same variable.
    setActive(isActive);
  }

  @androidx.annotation.Nullable
  public Boolean getIsActive() {
    // Returns the field itself, null until a setter assigns it.
    return active;
  }
}
