/*
 * Binds a card payment form to a view model held in mPaymentMethod, with submit clicks going to a
 * PaymentFragment4 held in mInstallment. executeBindings reads four LiveData values from the view
 * model and registers each under an index from 0 to 3, so onFieldChange can mark the matching
 * dirty bit when the value changes. It then writes those values into the save-card checkbox, the
 * visibility of the content layout, the card holder and card number inputs, and the card holder
 * error. Three InverseBindingListener fields carry user edits from the views back into the
 * LiveData, and they are attached only on the full-refresh pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.mirovia.turkiye.view.MPCheckBox;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2;
import com.pelrilio.android.dornenex.features.payment.PaymentFragment4;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.BindingAdapters;

public class PaymentFormBinding4 extends PaymentFormBinding3 implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have IDs but no expressions. They take indices 7 to 10 of the 11-slot
    // mapBindings result, after the root and the six tagged views.
    sViewsWithIds.put(R.id.termsErrorText, 7);
    sViewsWithIds.put(R.id.expirationIndicator, 8);
    sViewsWithIds.put(R.id.expirationError, 9);
    sViewsWithIds.put(R.id.cvvError, 10);
  }

  @NonNull
  private final Button submitButton;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ConstraintLayout contentLayout;

  @Nullable
  private final View.OnClickListener submitClickListener;

  /**
   * Bits: 1, 2, 4 and 8 are changes in registrations 0 to 3, 16 means the installment was set, 32
   * the payment method, and 64 a full refresh. The field starts at -1 until invalidateAll sets it
   * to 64.
   */
  private long dirtyFlags = -1;

  public PaymentFormBinding4(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(
        component,
        rootView,
        mapBindings(component, rootView, 11, sIncludes, sViewsWithIds)
    );
  }

  private InverseBindingListener termsCheckedListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Writes the checkbox state into saveCardChecked. If the view model or its LiveData is null,
      // the state is dropped; the view keeps it, and the next bind can overwrite it.
      boolean isChecked = saveCardCheckBox.isChecked();
      PaymentViewModel2 viewModel = mPaymentMethod;

      if (viewModel != null) {
        MutableLiveData<Boolean> saveCardChecked = viewModel.getSaveCardChecked();
        if (saveCardChecked != null) {
          saveCardChecked.setValue(isChecked);
        }
      }
    }
  };

  private InverseBindingListener cardNumberListener = new InverseBindingListener() {

    @Override
    public void onChange() {

      // Reads cardHolderInput and writes cardHolderName, and executeBindings attaches it as the
      // text watcher of cardHolderInput. Setting the LiveData fires registration 0, which sets bit
      // 1 and rewrites the same text on the next pass.
      String input = TextViewBindingAdapter.getTextString(cardHolderInput);
      CardPaymentViewModel2 viewModel = mPaymentMethod;

      if (viewModel != null) {
        MutableLiveData<String> cardHolderName = viewModel.getCardHolderName();
        if (cardHolderName != null) {
          cardHolderName.setValue(input);
        }
      }
    }
  };

  private InverseBindingListener cardHolderListener = new InverseBindingListener() {

    @Override
    public void onChange() {

      // Reads cardNumberInput and writes cardNumber, and executeBindings attaches it as the text
      // watcher of cardNumberInput.
      String input = TextViewBindingAdapter.getTextString(cardNumberInput);
      PaymentViewModel2 viewModel = mPaymentMethod;

      if (viewModel != null) {
        MutableLiveData<String> cardNumber = viewModel.getCardNumber();
        if (cardNumber != null) {
          cardNumber.setValue(input);
        }
      }
    }
  };

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object field, int fieldId) {
    // index is the slot given to updateLiveDataRegistration: 0 is cardHolderName, 1 cardNumber, 2
    // saveCardChecked and 3 cardHolderError. Returning true asks the base class to schedule a
    // rebind.
    switch (index) {
      case 0:
        return onChangeCardNumber((MutableLiveData<String>) field, fieldId);
      case 1:
        return onChangeCardHolder((MutableLiveData<String>) field, fieldId);
      case 2:
        return onChangeTermsChecked((MutableLiveData<Boolean>) field, fieldId);
      case 3:
        return onChangeExpiry((MutableLiveData<String>) field, fieldId);
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean wasApplied = true;

    // An unmatched id returns false, and a value of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setInstallment((PaymentFragment4) variable);
    } else if (211 == variableId) {
      setPaymentMethod((CardPaymentViewModel2) variable);
    } else {
      wasApplied = false;
    }
    return wasApplied;
  }

  @Override
  public final void onClick(int callbackId, View clickedView) {
    // Reads the fragment at click time, so setInstallment needs no binding step. None of the masks
    // in executeBindings includes bit 16. A null fragment makes the click do nothing.
    PaymentFragment4 viewModel = mInstallment;

    if (viewModel != null) {
      viewModel.showErrorToast();
    }
  }

  @Override
  public void setInstallment(@Nullable PaymentFragment4 installment) {
    mInstallment = installment;
    synchronized (this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPaymentMethod(@Nullable CardPaymentViewModel2 paymentMethod) {
    mPaymentMethod = paymentMethod;
    synchronized (this) {
      dirtyFlags |= 32;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    boolean isSaveCard = false;
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }

    final CardPaymentViewModel2 paymentMethod = mPaymentMethod;

    java.lang.String cardHolderErrorValue = null;
    int contentVisibilityValue = 0;
    java.lang.String cardHolderValue = null;
    java.lang.String cardNumberValue = null;

    // 111 covers every bit except 16, so setting only the installment skips all the reads.
    if ((dirty & 111L) != 0) {

      // 97 is 64|32|1. For example, after setPaymentMethod the dirty value is 32, which matches
      // this mask and the 98, 100 and 104 masks, so all four LiveData are read again and their
      // registrations move to the new view model.
      if ((dirty & 97L) != 0) {

        final MutableLiveData<String> cardHolder = paymentMethod != null ? paymentMethod.getCardHolderName() : null;
        // Passing null when there is no view model drops the registration held in slot 0.
        updateLiveDataRegistration(0, cardHolder);

        if (cardHolder != null) {
          // read paymentMethod.cardHolderName.getValue()
          cardHolderValue = cardHolder.getValue();
        }
      }
      if ((dirty & 98L) != 0) {

        final MutableLiveData<String> cardNumber = paymentMethod != null ? paymentMethod.getCardNumber() : null;
        updateLiveDataRegistration(1, cardNumber);

        if (cardNumber != null) {
          // read paymentMethod.cardNumber.getValue()
          cardNumberValue = cardNumber.getValue();
        }
      }
      if ((dirty & 100L) != 0) {

        final MutableLiveData<Boolean> saveCard = paymentMethod != null ? paymentMethod.getSaveCardChecked() : null;
        updateLiveDataRegistration(2, saveCard);

        // read paymentMethod.saveCardChecked.getValue()
        final boolean saveCard3 = ViewDataBinding.safeUnbox(saveCard != null ? saveCard.getValue() : null);
        isSaveCard = saveCard3;

        if ((dirty & 100L) != 0) {

          if (saveCard3) {
            dirty |= 256L;
          } else {
            dirty |= 128L;
          }
        }

        // read paymentMethod.saveCardChecked.getValue() ? View.VISIBLE : View.GONE
        contentVisibilityValue = (saveCard3) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirty & 104L) != 0) {

        final MutableLiveData<String> cardHolderError = paymentMethod != null ? paymentMethod.getCardHolderError() : null;
        updateLiveDataRegistration(3, cardHolderError);

        if (cardHolderError != null) {
          // read paymentMethod.cardHolderError.getValue()
          cardHolderErrorValue = cardHolderError.getValue();
        }
      }
    }

    if ((dirty & 100L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.saveCardCheckBox, isSaveCard);
      this.contentLayout.setVisibility(contentVisibilityValue);
    }
    // The listeners read mPaymentMethod each time they fire, so attaching them once after
    // invalidateAll is enough, even when the view model is replaced later.
    if ((dirty & 64L) != 0) {

      CompoundButtonBindingAdapter.setListeners(this.saveCardCheckBox, null, termsCheckedListener);
      TextViewBindingAdapter.setTextWatcher(this.cardHolderInput, null, null, null, cardNumberListener);
      ThrottledClickListener.setThrottledClickListener(this.submitButton, this.submitClickListener);
      TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, cardHolderListener);
    }
    if ((dirty & 97L) != 0) {

      TextViewBindingAdapter.setText(this.cardHolderInput, cardHolderValue);
    }
    if ((dirty & 104L) != 0) {

      BindingAdapters.setErrorText(this.cardHolderLayout, cardHolderErrorValue);
    }
    if ((dirty & 98L) != 0) {

      TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberValue);
    }
  }

  private PaymentFormBinding4(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    // The 4 matches the four registration slots, 0 to 3, used in executeBindings. The other
    // bindings pass 0 and register nothing.
    super(component, rootView, 4, (MPCheckBox) args[1], (FixedTextInputEditText) args[4],
        (TextInputLayout) args[3], (ImageView) args[8], (FixedTextInputEditText) args[5],
        (TextInputLayout) args[9], (TextView) args[10], (TextView) args[7]);

    this.saveCardCheckBox.setTag(null);
    this.cardHolderInput.setTag(null);
    this.cardHolderLayout.setTag(null);

    rootLayout = (ConstraintLayout) args[0];
    this.rootLayout.setTag(null);

    contentLayout = (ConstraintLayout) args[2];
    this.contentLayout.setTag(null);

    submitButton = (Button) args[6];
    this.submitButton.setTag(null);

    this.cardNumberInput.setTag(null);

    setRootTag(rootView);
    // Callback id 1 comes back to onClick, which ignores it. The listener must exist before the
    // pass that invalidateAll schedules installs it.
    submitClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeCardNumber(MutableLiveData<String> cardNumberLive, int idx) {
    // LiveData changes are reported with the field id BR._all, so any other id is ignored and
    // returns false. Index 0 is cardHolderName, so bit 1 causes cardHolderName to be read again.
    if (idx == BR._all) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardHolder(MutableLiveData<String> cardHolderLive, int idx) {
    // Called for index 1, the cardNumber registration. Bit 2 falls under the 98 mask, which reads
    // cardNumber again.
    if (idx == BR._all) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTermsChecked(MutableLiveData<Boolean> termsCheckedLive, int idx) {
    // Called for index 2, saveCardChecked. Bit 4 falls under the 100 mask, which updates the
    // checkbox and the content visibility.
    if (idx == BR._all) {
      synchronized (this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeExpiry(MutableLiveData<String> expiryLive, int idx) {
    // Called for index 3, the cardHolderError registration. Bit 8 falls under the 104 mask, which
    // refreshes the error text.
    if (idx == BR._all) {
      synchronized (this) {
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }
}
