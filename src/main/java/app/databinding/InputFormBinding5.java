/*
 * Abstract data binding for the add mile card layout: two text input fields inside their
 * TextInputLayouts, a title, a clear button and two action buttons, plus a bindable loyalty card
 * presenter. A concrete subclass implements setPresenter, while getPresenter returns the field as
 * it stands, null until something assigns it. The static inflate methods inflate
 * R.layout.fragment_add_mile_card through ViewDataBinding.inflateInternal, using the default
 * binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import app.passenger.details.LoyaltyCardViewModel;

public abstract class InputFormBinding5 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final EnBtn confirmButton;

  /**
   * inputFirst and inputSecond pair with layoutFirst and layoutSecond by their names; the shown
   * code never links them.
   */
  @NonNull
  public final FixedTextInputEditText inputFirst;

  @NonNull
  public final FixedTextInputEditText inputSecond;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final TextInputLayout layoutFirst;

  @NonNull
  public final TextInputLayout layoutSecond;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read back by getPresenter; protected, so only subclass or package code assigns it directly.
   */
  @Bindable
  protected LoyaltyCardViewModel presenter;

  protected InputFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EnBtn confirmButton, FixedTextInputEditText inputFirst,
      FixedTextInputEditText inputSecond, AppCompatImageButton clearButton,
      TextInputLayout layoutFirst, TextInputLayout layoutSecond, AppCompatTextView titleText) {
    // The eight views are stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.confirmButton = confirmButton;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.clearButton = clearButton;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable LoyaltyCardViewModel presenter);

  @Nullable
  public LoyaltyCardViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static InputFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding class created for this layout extends
    // InputFormBinding5; otherwise a ClassCastException is thrown.
    return ((InputFormBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_mile_card, root, attachToRoot, component));
  }
}
