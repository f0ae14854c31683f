/*
 * Abstract data binding for the hotel score calculation dialog layout: an icon, a title, a
 * message, a submit button and a ScrollView, held as public final fields, with no variables. The
 * static inflate methods inflate R.layout.fragment_hotel_score_calculation_dialog through
 * ViewDataBinding.inflateInternal and cast the result, using the default binding component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFormBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected ScrollableFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button submitButton, ScrollView scrollView, TextView titleText,
      TextView messageText) {
    // The five views are stored as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ScrollableFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding class created for this layout extends
    // ScrollableFormBinding2; otherwise a ClassCastException is thrown.
    return ((ScrollableFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_score_calculation_dialog, root, attachToRoot, component));
  }
}
