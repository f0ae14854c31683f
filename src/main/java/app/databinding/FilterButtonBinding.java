/*
 * Abstract data-binding base for a filter button item. It holds the EnFilterBtn view and the
 * variables a generated subclass binds, and its static inflate methods create that subclass from
 * list_bottom_filter_item. setSelected, setCount and setLabel are left to the subclass, while
 * title and icon are stored here and only request a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn;

import app.bus.ui.NearDateItem;

public abstract class FilterButtonBinding extends ViewDataBinding {
    @NonNull
    public final EnFilterBtn filterButton;
    protected Boolean mSelected;
    protected Integer mCount;
    protected String mLabel;
    protected NearDateItem mFilterModel;

    protected FilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EnFilterBtn filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setLabel(@Nullable String label);

    @NonNull
    public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding class extends FilterButtonBinding.
        return ((FilterButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_bottom_filter_item, root, attachToRoot, component));
    }

  @androidx.annotation.Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @androidx.databinding.Bindable
  protected java.lang.String mTitle;

  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public void setTitle(@androidx.annotation.Nullable java.lang.String title) {
    // Only stores the value and schedules a rebind; no dirty bit or property notification is
    // raised, so whether the new title reaches the view depends on the subclass's executeBindings.
    this.mTitle = title;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected java.lang.Integer mIcon;

  @androidx.annotation.Nullable
  public java.lang.Integer getIcon() {
    return mIcon;
  }

  public void setIcon(@androidx.annotation.Nullable java.lang.Integer icon) {
    // Works like setTitle: it stores the icon and requests a rebind, with no dirty bit or
    // notification.
    this.mIcon = icon;
    requestRebind();
  }
}
