/*
 * Abstract holder for a passport form with first-name, last-name and passport fields, each a
 * FixedTextInputEditText inside a TextInputLayout. It also declares four variables: a name, a
 * ThankYouPassport, an Integer index and a PassengerInfoViewModel. Subclasses implement the four
 * setters and keep the values in the protected fields. inflate builds
 * list_item_thank_you_passport_detail and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.passenger.PassengerInfoViewModel;

import com.dornenex.model.entity.payment.ThankYouPassport;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class PassportFormBinding extends ViewDataBinding {
  public final FixedTextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final FixedTextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final FixedTextInputEditText passportInput;

  public final TextInputLayout passportLayout;

  /**
   * Nothing here assigns the four protected fields; they hold whatever a subclass setter stores.
   */
  protected String name;

  protected ThankYouPassport passport;

  protected Integer index;

  protected PassengerInfoViewModel userInfo;

  /**
   * Each input field and its layout arrive as a pair and are fixed at construction.
   */
  protected PassportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedTextInputEditText firstNameInput, TextInputLayout firstNameLayout,
      FixedTextInputEditText lastNameInput, TextInputLayout lastNameLayout,
      FixedTextInputEditText passportInput, TextInputLayout passportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.passportInput = passportInput;
    this.passportLayout = passportLayout;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setPassport(@Nullable ThankYouPassport passport);

  /**
   * index is a boxed Integer, so null is a valid value distinct from 0.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setUserInfo(@Nullable PassengerInfoViewModel userInfo);

  @NonNull
  public static PassportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the inflated layout's binding is not a PassportFormBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_thank_you_passport_detail, root, attachToRoot, component);
  }
}
