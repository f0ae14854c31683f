/*
 * Holds the views of a login form (email and password layouts and inputs, an icon, a submit
 * button, a title and a message) as public final fields. A subclass supplies them through the
 * protected constructor, and ViewDataBinding does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class LoginFormViewDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final FixedTextInputEditText emailInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FixedTextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * A subclass must pass the views in this parameter order, since each one is stored in the field
   * at the same position; _localFieldCount goes to ViewDataBinding as its count of observed
   * fields.
   */
  protected LoginFormViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailLayout, FixedTextInputEditText emailInput, ImageView icon,
      FixedTextInputEditText passwordInput, TextInputLayout passwordLayout,
      MaterialButton submitButton, TextView title, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.icon = icon;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.title = title;
    this.message = message;
  }
}
