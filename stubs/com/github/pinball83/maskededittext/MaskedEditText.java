// Stand-in for the masked-edittext library (com.github.pinball83.maskededittext), not the real library: written from this app's call sites only.
// An EditText that lays typed characters into a mask: each '*' in the mask takes one typed
// character, every other mask character is shown as is. With no mask the text is left alone.
package com.github.pinball83.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {
    private static final char SLOT = '*';
    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            mask = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyMask(s);
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getUnmaskedText());
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters without the mask's fixed characters. */
    public String getUnmaskedText() {
        CharSequence text = getText();
        String value = text == null ? "" : text.toString();
        if (mask == null || mask.isEmpty()) {
            return value;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (i >= mask.length() || mask.charAt(i) == SLOT) {
                raw.append(value.charAt(i));
            }
        }
        return raw.toString();
    }

    private void applyMask(Editable s) {
        if (formatting || mask == null || mask.isEmpty()) {
            return;
        }
        StringBuilder raw = new StringBuilder();
        String value = s.toString();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            boolean fixed = i < mask.length() && mask.charAt(i) != SLOT && mask.charAt(i) == c;
            if (!fixed) {
                raw.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == SLOT ? raw.charAt(next++) : m);
        }
        if (!out.toString().equals(value)) {
            formatting = true;
            s.replace(0, s.length(), out);
            formatting = false;
        }
    }
}
