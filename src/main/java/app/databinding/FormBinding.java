package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView;

/**
 * Abstract base for the profile form binding. It holds every view from the layout and the
 * ProfileViewModel variable, which a subclass stores through setViewModel.
 */
public abstract class FormBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final MaterialButton confirmButton;

  public final CheckBox rememberCheckBox;

  public final CheckBox agreementCheckBox;

  public final FixedTextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final FixedTextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final FixedTextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextView titleText;

  public final FixedTextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final FixedTextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  /**
   * This field is a binding of its own, not a view.
   */
  public final RadioFormBinding radioForm;

  public final ScrollView scrollView;

  public final PhoneNumberInputView phoneNumberInput;

  public final TextView footerText;

  public final IconicsButton helpButton;

  public final android.widget.TextView discountText;

  public final android.widget.CheckBox rememberMeCheck;

  public final android.widget.ImageView showPasswordButton;

  public final android.widget.Button signUpButton;

  public final android.widget.LinearLayout validationLayout;

  /**
   * Null until setViewModel stores a model. Since setViewModel accepts null, it can become null
   * again later.
   */
  protected ProfileViewModel viewModel;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, MaterialButton confirmButton, CheckBox rememberCheckBox,
      CheckBox agreementCheckBox, FixedTextInputEditText emailInput, TextInputLayout emailLayout,
      FixedTextInputEditText phoneInput, TextInputLayout phoneLayout,
      FixedTextInputEditText nameInput, TextInputLayout nameLayout, TextView titleText,
      FixedTextInputEditText lastNameInput, TextInputLayout lastNameLayout,
      FixedTextInputEditText passwordInput, TextInputLayout passwordLayout,
      RadioFormBinding radioForm, ScrollView scrollView, PhoneNumberInputView phoneNumberInput,
      TextView footerText, IconicsButton helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = _root.findViewById(com.pelrilio.android.dornenex.R.id.discount_text);
    this.rememberMeCheck = _root.findViewById(com.pelrilio.android.dornenex.R.id.remember_me_check);
    this.showPasswordButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.show_password_button);
    this.signUpButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.sign_up_button);
    this.validationLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.validation_layout);
    this.submitButton = submitButton;
    this.confirmButton = confirmButton;
    this.rememberCheckBox = rememberCheckBox;
    this.agreementCheckBox = agreementCheckBox;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.titleText = titleText;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.radioForm = radioForm;
    this.scrollView = scrollView;
    this.phoneNumberInput = phoneNumberInput;
    this.footerText = footerText;
    this.helpButton = helpButton;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return viewModel;
  }
}
