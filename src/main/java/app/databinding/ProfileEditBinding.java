/*
 * Abstract binding for the fragment_app_url_settings layout. It holds a collapsing toolbar with an
 * app bar and coordinator, a save EnBtn, and four text inputs (name, surname, email, phone), each
 * with its TextInputLayout. Its single variable is an AppUrlSettingsViewModel, set through the
 * abstract setViewModel. Inflation takes no parent, so the caller attaches the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import settings.AppUrlSettingsViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final EnBtn saveButton;

  public final LinearLayout formContainer;

  /**
   * Each FixedTextInputEditText pairs with the TextInputLayout of the same prefix, such as
   * nameInput with nameLayout. The constructor takes the inputs and the layouts in separate
   * groups, so adding a field means editing both groups in step.
   */
  public final FixedTextInputEditText nameInput;

  public final FixedTextInputEditText surnameInput;

  public final FixedTextInputEditText emailInput;

  public final FixedTextInputEditText phoneInput;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextInputLayout nameLayout;

  public final TextInputLayout surnameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  @Bindable
  protected AppUrlSettingsViewModel viewModel;

  /**
   * Parameters must arrive in exactly this order. Several share a type (four
   * FixedTextInputEditText and four TextInputLayout), so a swapped pair still compiles.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EnBtn saveButton, LinearLayout formContainer,
      FixedTextInputEditText nameInput, FixedTextInputEditText surnameInput,
      FixedTextInputEditText emailInput, FixedTextInputEditText phoneInput,
      CoordinatorLayout coordinator, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.formContainer = formContainer;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.nameLayout = nameLayout;
    this.surnameLayout = surnameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
  }

  public abstract void setViewModel(@Nullable AppUrlSettingsViewModel viewModel);

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not turned into LayoutParams
    // by the inflater; the container it is later added to supplies them.
    return ((ProfileEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_url_settings, null, false, component));
  }
}
