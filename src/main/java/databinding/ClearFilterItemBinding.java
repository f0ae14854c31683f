/*
 * Exposes the title, count and clear button of a filter row along with three nullable variables: a
 * title string, a count string and a clearable flag. Static inflate and bind return the subclass
 * that ViewDataBinding builds for the clear_filter_item layout. Callers then use the abstract
 * setters, which record the value and schedule a rebind, while the getters return the last stored
 * value.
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
 * Binding for layout clear_filter_item (base class as the data-binding compiler writes it; ClearFilterItemBindingImpl binds the views).
 */
public abstract class ClearFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView clearButton;

  /**
   * Kept as objects, so null is allowed for each; a null clearable counts as false when the row is
   * bound, which hides the clear button.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCount;

  @Bindable
  protected Boolean mClearable;

  protected ClearFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView countText, TextView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.clearButton = clearButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  /**
   * Boxed Boolean, so callers may pass null as well as true or false.
   */
  public abstract void setClearable(@Nullable Boolean clearable);

  @Nullable
  public Boolean getClearable() {
    return mClearable;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static ClearFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClearFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClearFilterItemBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.clear_filter_item, root, attachToRoot, component);
  }

  /**
   * Detached inflate; the caller must add the returned root to a parent.
   */
  @NonNull
  public static ClearFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from clear_filter_item.
   */
  public static ClearFilterItemBinding bind(@NonNull View view) {
    return (ClearFilterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.clear_filter_item);
  }
}
