/*
 * Abstract data-binding base for the fragment_add_passport_cards_bottom_sheet layout. It keeps
 * three text-input fields with their TextInputLayout wrappers, a clear button, two confirm buttons
 * and a header as public final fields, and leaves the PassportEditViewModel setter to a subclass.
 * The static inflate methods create it by inflating that layout.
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

import app.passport.PassportEditViewModel;

public abstract class FormFieldsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EnBtn btnEnConfirm;

  @NonNull
  public final FixedTextInputEditText etFirst;

  @NonNull
  public final FixedTextInputEditText etSecond;

  @NonNull
  public final AppCompatImageButton btnClear;

  @NonNull
  public final TextInputLayout tilFirst;

  @NonNull
  public final TextInputLayout tilSecond;

  @NonNull
  public final FixedTextInputEditText etThird;

  @NonNull
  public final TextInputLayout tilThird;

  @NonNull
  public final AppCompatTextView tvHeader;

  @Bindable
  protected PassportEditViewModel mViewModel;

  /**
   * The parameter order differs from the field order: each edit text comes before its
   * TextInputLayout, and btnClear sits between etSecond and tilFirst, so a subclass must pass
   * views in exactly this sequence.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, EnBtn btnEnConfirm, FixedTextInputEditText etFirst,
      FixedTextInputEditText etSecond, AppCompatImageButton btnClear, TextInputLayout tilFirst,
      TextInputLayout tilSecond, FixedTextInputEditText etThird, TextInputLayout tilThird,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnEnConfirm = btnEnConfirm;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.btnClear = btnClear;
    this.tilFirst = tilFirst;
    this.tilSecond = tilSecond;
    this.etThird = etThird;
    this.tilThird = tilThird;
    this.tvHeader = tvHeader;
  }

  /**
   * Uses DataBindingUtil's default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding made for it, cast to this type.
    return (FormFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_passport_cards_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Abstract: the subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PassportEditViewModel viewModel);
}
