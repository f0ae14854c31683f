/*
 * Abstract data-binding class for a passenger row in the payment list, holding its views and
 * declaring setters for count, title, first and last name and a passenger wrapper. Each getter
 * returns the protected field that the subclass's matching setter assigns, so a getter returns
 * null until that setter has run. Callers create instances through the inflate overloads, which
 * inflate list_item_passengers_payment and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper;

/**
 * Abstract base for a passenger row. headerItem is a nested binding, not a plain view. mNote
 * has no setter declared here, so only a subclass can assign it.
 */
public abstract class PassengerSearchBinding extends ViewDataBinding {
  public final PassengersFragmentBinding headerItem;

  public final LinearLayout layoutPnr;

  public final AppCompatImageButton pnrCopyButton;

  public final AppCompatTextView tvPassport;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  protected Integer mCount;

  protected String mTitle;

  protected String mFirstName;

  protected String mLastName;

  protected String mNote;

  protected SearchDetailPassengerWrapper mPassengerWrapper;

  /**
   * The nested header binding is passed in like the plain views; the local field count sizes the
   * base class's observer slots.
   */
  protected PassengerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassengersFragmentBinding headerItem, LinearLayout layoutPnr, AppCompatImageButton pnrCopyButton,
      AppCompatTextView tvPassport, AppCompatTextView valueText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
    this.layoutPnr = layoutPnr;
    this.pnrCopyButton = pnrCopyButton;
    this.tvPassport = tvPassport;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value in the matching
   * field and schedules a rebind.
   */
  public abstract void setCount(Integer count);

  public Integer getCount() {
    return mCount;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setFirstName(String firstName);

  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setLastName(String lastName);

  public String getLastName() {
    return mLastName;
  }

  public abstract void setPassengerWrapper(
      SearchDetailPassengerWrapper passengerWrapper);

  public SearchDetailPassengerWrapper getPassengerWrapper() {
    return mPassengerWrapper;
  }

  /**
   * Inflates with the default binding component, the overload callers should use.
   */
  public static PassengerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the layout's generated binding, cast here to this base type.
    return (PassengerSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_passengers_payment, root, attachToRoot, component);
  }
}
