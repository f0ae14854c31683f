/*
 * Exposes the buttons, the name inputs and their TextInputLayouts, an error text and a
 * MileCardFormViewModel for a bottom-sheet form. Subclasses receive the views from the data
 * binding library and pass them to this constructor, which stores each one in a final field.
 * setFormModel is left to the subclass. The two inflate overloads differ only in whether a
 * component is given, and both can attach the new root to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import app.loyalty.card.MileCardFormViewModel;

public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatButton btnDelete;

  public final EnBtn continueButton;

  public final FixedTextInputEditText firstNameInput;

  public final FixedTextInputEditText lastNameInput;

  public final AppCompatImageButton clearButton;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final AppCompatTextView errorText;

  @Bindable
  protected MileCardFormViewModel formModel;

  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EnBtn continueButton, FixedTextInputEditText firstNameInput,
      FixedTextInputEditText lastNameInput, AppCompatImageButton clearButton,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      AppCompatTextView errorText) {
    // Java requires the super call first; the base class takes the root and the count of
    // observable fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.btnDelete = submitButton;
    this.continueButton = continueButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.clearButton = clearButton;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.errorText = errorText;
  }

  public abstract void setFormModel(@Nullable MileCardFormViewModel formModel);

  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so both overloads inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_mil_cards_bottom_sheet, root, attachToRoot, component);
  }
}
