/*
 * Submit handler for the strings-tag overlay: it trims the input field's text, ignores the click
 * while that text is blank, hides the soft keyboard for the clicked view's window and then fetches
 * the overlay's OverlayManager.
 */
package com.sydalio.android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class StringsTagOverlaySubmitListener implements View.OnClickListener {
    public final StringsTagOverlay overlay;
    public final EditText inputField;

    public StringsTagOverlaySubmitListener(StringsTagOverlay overlay, EditText inputField) {
        this.overlay = overlay;
        this.inputField = inputField;
    }

    @Override
    public void onClick(View v) {
        String input = this.inputField.getText().toString().trim();
        // Whitespace-only input counts as empty after the trim, so the keyboard stays up and
        // nothing else happens.
        if (input.length() == 0) {
            return;
        }
        // A null view skips the keyboard step but still carries on to the manager.
        if (v != null) {
            Context context = v.getContext();
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }


        OverlayManager state = this.overlay.state;

        throw null;
    }
}
