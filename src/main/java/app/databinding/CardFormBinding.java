/*
 * Binds the card form layout: name, second-name and email inputs with their TextInputLayouts, a
 * title, a clear button, an action button and a pay button. It also carries one bindable variable,
 * a PassportViewModel. inflate creates the concrete subclass from R.layout.card_form, setFormData
 * is left to that subclass, and getFormData reads back the protected field.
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

import app.passenger.details.PassportViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class CardFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final FixedTextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @Bindable
  protected PassportViewModel formData;

  @NonNull
  public final AppCompatTextView formTitle;

  @NonNull
  public final FixedTextInputEditText nameEditText;

  @NonNull
  public final FixedTextInputEditText nameEditText1;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputLayout nameTextInputLayout1;

  @NonNull
  public final EnBtn payBtn;

  protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, EnBtn payBtn, FixedTextInputEditText nameEditText1,
      FixedTextInputEditText nameEditText, AppCompatImageButton clearButton,
      TextInputLayout nameTextInputLayout1, TextInputLayout nameTextInputLayout,
      FixedTextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      AppCompatTextView formTitle) {
    // nameEditText1 and nameEditText share a type, and so do the two name layouts. Their argument
    // order must match the subclass's call exactly, or each field will point at the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.payBtn = payBtn;
    this.nameEditText1 = nameEditText1;
    this.nameEditText = nameEditText;
    this.clearButton = clearButton;
    this.nameTextInputLayout1 = nameTextInputLayout1;
    this.nameTextInputLayout = nameTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.formTitle = formTitle;
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null per its annotation; attachToRoot controls whether the inflated view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_form, root, attachToRoot, component);
  }

  public abstract void setFormData(@Nullable PassportViewModel formData);

  @Nullable
  public PassportViewModel getFormData() {
    return formData;
  }
}
