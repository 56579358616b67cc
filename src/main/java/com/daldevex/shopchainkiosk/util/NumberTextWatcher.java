package com.daldevex.shopchainkiosk.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Keeps the number typed into an EditText in thousands-separated form, e.g. "12000" is shown as
 * "12,000". Readers strip the commas again.
 */
public class NumberTextWatcher implements TextWatcher {
    private final DecimalFormat df = new DecimalFormat("#,###");
    private final EditText et;

    public NumberTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(",", "");
        if (digits.isEmpty()) {
            return;
        }
        String formatted;
        try {
            formatted = df.format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            // not a plain number: left as typed
            return;
        }
        if (formatted.equals(s.toString())) {
            return;
        }
        // The digits right of the cursor stay right of it after the commas move.
        int fromEnd = s.length() - et.getSelectionEnd();
        et.removeTextChangedListener(this);
        et.setText(formatted);
        et.setSelection(Math.max(0, Math.min(formatted.length(), formatted.length() - fromEnd)));
        et.addTextChangedListener(this);
    }
}
