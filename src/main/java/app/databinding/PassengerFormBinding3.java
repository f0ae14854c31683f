/*
 * Declares the inputs, layouts, labels, spinners and three nested bindings of a passenger form,
 * together with two bindable values: a BusInstallmentViewModel and a BusPaymentFragment2. The
 * constructor stores the seventeen views passed by the subclass, and the two setters are abstract,
 * left to that subclass. inflate uses either the default component or the one passed in, and asks
 * the data binding library to inflate the layout into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import app.bus.BusInstallmentViewModel;
import app.bus.BusPaymentFragment2;

public abstract class PassengerFormBinding3 extends androidx.databinding.ViewDataBinding {
  public final FixedTextInputEditText firstNameInput;

  public final FixedTextInputEditText lastNameInput;

  public final TextInputLayout birthDateLayout;

  public final TextInputLayout documentLayout;

  public final FixedTextInputEditText emailInput;

  public final TextInputLayout phoneLayout;

  public final TextView genderLabel;

  public final TextView nationalityLabel;

  public final AppCompatImageView flagIcon;

  /**
   * Nested binding; the date field's own views live inside it, as do those of the country and
   * phone selectors below.
   */
  public final SingleTextBinding5 dateSelector;

  public final CheckableItemBindingBase countrySelector;

  public final LinearLayout optionsRow;

  public final InputFieldBinding2 phoneSelector;

  public final TextView errorText;

  public final AppCompatSpinner genderSpinner;

  public final AppCompatSpinner nationalitySpinner;

  public final TextView hintText;

  @Bindable
  protected BusInstallmentViewModel passengerInfo;

  @Bindable
  protected BusPaymentFragment2 contactInfo;

  protected PassengerFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FixedTextInputEditText firstNameInput, FixedTextInputEditText lastNameInput,
      TextInputLayout birthDateLayout, TextInputLayout documentLayout,
      FixedTextInputEditText emailInput, TextInputLayout phoneLayout, TextView genderLabel,
      TextView nationalityLabel, AppCompatImageView flagIcon, SingleTextBinding5 dateSelector,
      CheckableItemBindingBase countrySelector, LinearLayout optionsRow,
      InputFieldBinding2 phoneSelector, TextView errorText, AppCompatSpinner genderSpinner,
      AppCompatSpinner nationalitySpinner, TextView hintText) {
    // Java requires the super call first; the base class records the root and the number of
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.birthDateLayout = birthDateLayout;
    this.documentLayout = documentLayout;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
    this.genderLabel = genderLabel;
    this.nationalityLabel = nationalityLabel;
    this.flagIcon = flagIcon;
    this.dateSelector = dateSelector;
    this.countrySelector = countrySelector;
    this.optionsRow = optionsRow;
    this.phoneSelector = phoneSelector;
    this.errorText = errorText;
    this.genderSpinner = genderSpinner;
    this.nationalitySpinner = nationalitySpinner;
    this.hintText = hintText;
  }

  /**
   * Implemented by the subclass, which decides how the new value reaches the views.
   */
  public abstract void setPassengerInfo(@Nullable BusInstallmentViewModel passengerInfo);

  public abstract void setContactInfo(@Nullable BusPaymentFragment2 contactInfo);

  public static PassengerFormBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerFormBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
  }
}
