/*
 * Holds the views of the payment form layout, including MasterPass card and OTP inputs, and an
 * OtpDialog-typed view model whose setter is left to the concrete subclass. Most views arrive
 * through the constructor. The two OTP inputs are looked up by id under the root and are null when
 * the layout has no view with that id. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.payment_form, so the instance returned is the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.mirovia.turkiye.view.MPText;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

import app.injection3.OtpDialog;

public abstract class PaymentFormBinding5 extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MasterPassEditText cardNumberInput;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final MPText infoText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IconicsButton payButton;

  @NonNull
  public final TextView titleText;

  /**
   * This OTP input and the next one are found with findViewById in the constructor, so either may
   * be null and needs a null check before use.
   */
  public final cardtek.masterpass.attributes.MasterPassEditText masterpassOtpTextInputV1;

  public final cardtek.masterpass.attributes.MasterPassEditText masterpassOtpTextInputV2;

  protected OtpDialog mViewModel;

  /**
   * Argument order differs from field order. titleText and the four label TextViews share a type,
   * so passing them in the wrong slots still compiles but stores the wrong views.
   */
  protected PaymentFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView titleText,
      MasterPassEditText cardNumberInput, MPText infoText, LinearLayout actionRow,
      IconicsButton payButton, AppCompatButton cancelButton, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, Button confirmButton, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterpassOtpTextInputV1 = _root.findViewById(com.pelrilio.android.dornenex.R.id.masterpass_otp_text_input_v1);
    this.masterpassOtpTextInputV2 = _root.findViewById(com.pelrilio.android.dornenex.R.id.masterpass_otp_text_input_v2);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.cardNumberInput = cardNumberInput;
    this.infoText = infoText;
    this.actionRow = actionRow;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
  }

  public abstract void setViewModel(@Nullable OtpDialog viewModel);

  @NonNull
  public static PaymentFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit component. When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<PaymentFormBinding5>inflateInternal(inflater, R.layout.payment_form, root, attachToRoot, component);
  }
}
