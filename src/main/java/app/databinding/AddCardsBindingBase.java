/*
 * Holds typed references to the views of the fragment_add_card layout and two binding variables, a
 * card view model and the hosting fragment. The static inflate methods ask the data binding
 * runtime to inflate the layout and return a concrete subclass, whose constructor fills every view
 * field through this class's constructor. Callers then pass the model and fragment through the
 * abstract setters, which the subclass implements. The view fields are final, so they point at the
 * same views for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import app.payment.AddCardViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.cards.AddCardsFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class AddCardsBindingBase extends ViewDataBinding {

  public final AppCompatImageButton closeButton;
  public final MasterPassEditText cardNumberInput;
  public final FixedTextInputEditText cardHolderInput;
  public final TextInputLayout cardHolderLayout;
  public final MasterPassEditText cvvInput;
  public final TextView cvvLabel;
  public final FixedTextInputEditText expiryInput;
  public final TextInputLayout expiryLayout;
  public final TextView expiryLabel;
  public final ConstraintLayout formContainer;
  public final ImageView cardSchemeIcon;
  public final LinearLayout monthContainer;
  public final LinearLayout yearContainer;
  public final AppCompatSpinner monthSpinner;
  public final AppCompatSpinner yearSpinner;
  public final TextView monthLabel;
  public final TextView yearLabel;
  public final TextView securityLabel;
  public final AppCompatTextView helpText;
  public final AppCompatCheckBox saveCheckBox;
  public final View divider;
  public final LinearLayout footerContainer;
  public final EnBtn submitButton;
  public final ConstraintLayout formLayout;
  /**
   * Both variables start null; this class never assigns them, so they change only through a
   * subclass's setter implementations.
   */
  protected AddCardViewModel cardModel;
  protected AddCardsFragment addCardsFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track. The
   * view arguments arrive in a different order from the field declarations, so a subclass must
   * pass them by position exactly as this signature lists them.
   */
  protected AddCardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, EnBtn submitButton, AppCompatCheckBox saveCheckBox, ConstraintLayout formLayout,
      MasterPassEditText cardNumberInput, FixedTextInputEditText cardHolderInput,
      TextInputLayout cardHolderLayout, MasterPassEditText cvvInput, TextView cvvLabel,
      FixedTextInputEditText expiryInput, TextInputLayout expiryLayout, TextView expiryLabel,
      ConstraintLayout formContainer, ImageView cardSchemeIcon, LinearLayout monthContainer,
      LinearLayout yearContainer, AppCompatSpinner monthSpinner, AppCompatSpinner yearSpinner,
      TextView monthLabel, TextView yearLabel, TextView securityLabel, AppCompatTextView helpText,
      View divider, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.saveCheckBox = saveCheckBox;
    this.formLayout = formLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardHolderInput = cardHolderInput;
    this.cardHolderLayout = cardHolderLayout;
    this.cvvInput = cvvInput;
    this.cvvLabel = cvvLabel;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.expiryLabel = expiryLabel;
    this.formContainer = formContainer;
    this.cardSchemeIcon = cardSchemeIcon;
    this.monthContainer = monthContainer;
    this.yearContainer = yearContainer;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.monthLabel = monthLabel;
    this.yearLabel = yearLabel;
    this.securityLabel = securityLabel;
    this.helpText = helpText;
    this.divider = divider;
    this.footerContainer = footerContainer;
  }

  public static AddCardsBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so binding adapters from a custom
    // DataBindingComponent apply only when the four-argument overload is called directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCardsBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_add_card under root, attaching it only if attachToRoot is
    // true. The cast succeeds only when that layout's binding class extends this one; otherwise a
    // ClassCastException is thrown here.
    return ((AddCardsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component));
  }

  public abstract void setCardModel(AddCardViewModel cardModel);

  public abstract void setAddCardsFragment(AddCardsFragment addCardsFragment);

  /**
   * Returns whatever cardModel currently holds, which is null until a subclass setter stores a
   * model.
   */
  public AddCardViewModel getCardModel() {
    return cardModel;
  }
}
