/*
 * Abstract data binding for R.layout.item_listing with one LinearLayout and three @Bindable
 * values, a selected flag and two strings. Each value is set through an abstract setter the
 * subclass implements. Inflation passes the default component, then casts the result of
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout textRoot;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mFirstText;

  @Bindable
  protected String mSecondText;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRoot = textRoot;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding object is not a TextItemBinding.
    return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_listing, root, attachToRoot, component);
  }
}
