// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
// A plain EditText: it keeps the typed value, checks that it is not empty (a card number: its Luhn digit), and reports the
// leading digits of a card number to a CardNumberTextListener.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MasterPassEditText extends EditText {
    private CardNumberTextListener cardTypeCallback;

    public MasterPassEditText(Context context) {
        super(context);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCardType(getValue());
            }
        });
    }

    private void notifyCardType(String digits) {
        CardNumberTextListener listener = cardTypeCallback;
        if (listener == null) {
            return;
        }
        if (digits.isEmpty()) {
            listener.cancelInstallment();
            return;
        }
        listener.getFirstChar(digits.charAt(0));
        if (digits.length() >= 6) {
            listener.getFirst6Chars(digits.substring(0, 6));
        } else {
            listener.cancelInstallment();
        }
        if (digits.length() >= 8) {
            listener.getFirst8Chars(digits.substring(0, 8));
        }
    }

    /** The entered text with spaces removed. */
    public String getValue() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    public void setCardTypeCallback(CardNumberTextListener callback) {
        this.cardTypeCallback = callback;
    }

    /** The card-number check: 15 to 19 digits with a valid Luhn check digit. */
    public boolean isValidCreditCardNumber() {
        String digits = getValue();
        if (!digits.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    public boolean isEmpty() {
        return getValue().isEmpty();
    }

    public boolean validate() {
        return !getValue().isEmpty();
    }

    public void clear() {
        setText("");
    }
}
