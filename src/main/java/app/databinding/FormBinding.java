/*
 * Holds a form's views as public final fields and a ProfileViewModel that concrete subclasses
 * store through the abstract setViewModel. Most views arrive already cast as constructor arguments
 * from the subclass, while five more are looked up by id inside the root after the ViewDataBinding
 * constructor has run. Callers read the view fields directly and fetch the current model through
 * getViewModel.
 */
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

public abstract class FormBinding extends ViewDataBinding {
  public final AppCompatButton btnDelete;

  public final MaterialButton btnSave;

  public final CheckBox checkForeignNationals;

  public final CheckBox switchAcceptEmails;

  public final FixedTextInputEditText edtBirthDate;

  public final TextInputLayout edtBirthDateInputLayout;

  public final FixedTextInputEditText edtEmail;

  public final TextInputLayout edtEmailInputLayout;

  public final FixedTextInputEditText edtName;

  public final TextInputLayout edtNameInputLayout;

  public final TextView edtPhoneNumberError;

  public final FixedTextInputEditText edtSurname;

  public final TextInputLayout edtSurnameInputLayout;

  public final FixedTextInputEditText edtTckn;

  public final TextInputLayout edtTcknInputLayout;

  public final RadioFormBinding genderLayout;

  public final ScrollView scrollView;

  public final PhoneNumberInputView phoneInput;

  public final TextView tvMarketingConsent;

  public final IconicsButton btnInfo;

  /**
   * This field and the four after it are not constructor parameters; the constructor finds them
   * with findViewById on the root, so each is null when the inflated layout has no view with that
   * id, and a view of another type there makes the assignment throw ClassCastException.
   */
  public final android.widget.TextView discountText;

  public final android.widget.CheckBox rememberMeCheck;

  public final android.widget.ImageView showPasswordButton;

  public final android.widget.Button signUpButton;

  public final android.widget.LinearLayout validationLayout;

  /**
   * Null until assigned; setViewModel is the only setter declared here, and getViewModel returns
   * the field as is.
   */
  protected ProfileViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
   * subclass will register; every other argument is stored unchanged in the field of the same
   * name.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, MaterialButton btnSave, CheckBox checkForeignNationals,
      CheckBox switchAcceptEmails, FixedTextInputEditText edtBirthDate, TextInputLayout edtBirthDateInputLayout,
      FixedTextInputEditText edtEmail, TextInputLayout edtEmailInputLayout,
      FixedTextInputEditText edtName, TextInputLayout edtNameInputLayout, TextView edtPhoneNumberError,
      FixedTextInputEditText edtSurname, TextInputLayout edtSurnameInputLayout,
      FixedTextInputEditText edtTckn, TextInputLayout edtTcknInputLayout,
      RadioFormBinding genderLayout, ScrollView scrollView, PhoneNumberInputView phoneInput,
      TextView tvMarketingConsent, IconicsButton btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The search covers the whole view tree under _root, so a matching id anywhere below the root
    // is found, not just among its direct children.
    this.discountText = _root.findViewById(com.pelrilio.android.dornenex.R.id.discount_text);
    this.rememberMeCheck = _root.findViewById(com.pelrilio.android.dornenex.R.id.remember_me_check);
    this.showPasswordButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.show_password_button);
    this.signUpButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.sign_up_button);
    this.validationLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.validation_layout);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.checkForeignNationals = checkForeignNationals;
    this.switchAcceptEmails = switchAcceptEmails;
    this.edtBirthDate = edtBirthDate;
    this.edtBirthDateInputLayout = edtBirthDateInputLayout;
    this.edtEmail = edtEmail;
    this.edtEmailInputLayout = edtEmailInputLayout;
    this.edtName = edtName;
    this.edtNameInputLayout = edtNameInputLayout;
    this.edtPhoneNumberError = edtPhoneNumberError;
    this.edtSurname = edtSurname;
    this.edtSurnameInputLayout = edtSurnameInputLayout;
    this.edtTckn = edtTckn;
    this.edtTcknInputLayout = edtTcknInputLayout;
    this.genderLayout = genderLayout;
    this.scrollView = scrollView;
    this.phoneInput = phoneInput;
    this.tvMarketingConsent = tvMarketingConsent;
    this.btnInfo = btnInfo;
  }

  /**
   * Abstract, so storing the model and asking for a rebind is up to each subclass; the annotation
   * allows null, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return viewModel;
  }
}
