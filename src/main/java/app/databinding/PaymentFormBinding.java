/*
 * Collects the card payment form. It holds a CVV input, card-holder name and CVC fields of the
 * MasterPassEditText type with their MPText labels, card brand icons, a save-check image, and help
 * and info texts. It also holds nine fields of binding types for included sections such as the
 * price bar, summary box, promo and saved-card areas. Two bindable values feed it, a
 * PaymentFragment4 and a CardPaymentViewModel2, each written by the concrete subclass through its
 * abstract setter. inflate creates that subclass from R.layout.payment_form, and the subclass
 * passes every view and nested binding into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mirovia.turkiye.view.MPText;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2;
import com.pelrilio.android.dornenex.features.payment.PaymentFragment4;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class PaymentFormBinding extends ViewDataBinding {
  /**
   * getCardInfo returns this field directly, so it reflects whatever was last written to it.
   */
  @Bindable
  protected PaymentFragment4 cardInfo;

  @NonNull
  public final PaymentOptionBinding2 combo;

  @NonNull
  public final LinearLayout comboContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FixedTextInputEditText cvv;

  @NonNull
  public final PaymentFormBinding3 cvvContainer;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final InputFieldBinding2 cvvTextField;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MPText ecomCCVCText;

  @NonNull
  public final MasterPassEditText ecomNameOnCard;

  @NonNull
  public final MPText ecomNameOnCardText;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView mastercardIcon;

  @Bindable
  protected CardPaymentViewModel2 paymentMethod;

  @NonNull
  public final PaymentMethodBindingBase priceBar;

  @NonNull
  public final PaymentSummaryBinding3 priceStrip;

  @NonNull
  public final PaymentOptionBinding promo;

  @NonNull
  public final AppCompatImageView saveCheck;

  @NonNull
  public final SingleTextBinding5 savedCardContainer;

  @NonNull
  public final ImageTextBinding4 savedCardContainer1;

  @NonNull
  public final PaymentDetailsBinding summaryBox;

  @NonNull
  public final MasterPassEditText txtEcomCCVC;

  @NonNull
  public final ImageView visaIcon;

  protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FixedTextInputEditText cvv, TextInputLayout cvvInputLayout,
      MasterPassEditText ecomNameOnCard, MPText ecomNameOnCardText,
      MasterPassEditText txtEcomCCVC, MPText ecomCCVCText, TextView infoText,
      TextView descriptionText, ImageView visaIcon, ImageView mastercardIcon,
      AppCompatImageView saveCheck, SingleTextBinding5 savedCardContainer,
      PaymentDetailsBinding summaryBox, PaymentSummaryBinding3 priceStrip,
      PaymentOptionBinding2 combo, LinearLayout comboContainer,
      InputFieldBinding2 cvvTextField, PaymentFormBinding3 cvvContainer,
      ImageTextBinding4 savedCardContainer1, PaymentOptionBinding promo,
      PaymentMethodBindingBase priceBar, LinearLayout helpContainer, TextView helpText) {
    // The 24 arguments arrive by position, and several share a type: two MasterPassEditText, two
    // MPText, three LinearLayout, three TextView and two ImageView. The subclass's call must list
    // them in exactly this order, or fields will point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvv = cvv;
    this.cvvInputLayout = cvvInputLayout;
    this.ecomNameOnCard = ecomNameOnCard;
    this.ecomNameOnCardText = ecomNameOnCardText;
    this.txtEcomCCVC = txtEcomCCVC;
    this.ecomCCVCText = ecomCCVCText;
    this.infoText = infoText;
    this.descriptionText = descriptionText;
    this.visaIcon = visaIcon;
    this.mastercardIcon = mastercardIcon;
    this.saveCheck = saveCheck;
    this.savedCardContainer = savedCardContainer;
    this.summaryBox = summaryBox;
    this.priceStrip = priceStrip;
    this.combo = combo;
    this.comboContainer = comboContainer;
    this.cvvTextField = cvvTextField;
    this.cvvContainer = cvvContainer;
    this.savedCardContainer1 = savedCardContainer1;
    this.promo = promo;
    this.priceBar = priceBar;
    this.helpContainer = helpContainer;
    this.helpText = helpText;
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component object, which may be null, on to inflateInternal together with the
    // fixed layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_form, root, attachToRoot, component);
  }

  public abstract void setCardInfo(@Nullable PaymentFragment4 cardInfo);

  @Nullable
  public PaymentFragment4 getCardInfo() {
    // Returns the field as stored; paymentMethod has no matching getter in this class.
    return cardInfo;
  }

  /**
   * Abstract; null is accepted, and the subclass decides how paymentMethod is stored and bound.
   */
  public abstract void setPaymentMethod(@Nullable CardPaymentViewModel2 paymentMethod);
}
