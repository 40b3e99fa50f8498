/*
 * Click handler for the issue overlay's submit button; it keeps the overlay and its key and value
 * text fields, and on click reads both fields as plain strings and fetches the overlay's
 * OverlayManager.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.EditText;

public class IssueOverlaySubmitListener implements View.OnClickListener {
    public final IssueCreationOverlay overlay;
    public final EditText keyField;
    public final EditText valueField;

    public IssueOverlaySubmitListener(IssueCreationOverlay overlay, EditText keyField, EditText valueField) {
        this.overlay = overlay;
        this.keyField = keyField;
        this.valueField = valueField;
    }

    @Override
    public void onClick(View v) {
        // The text is taken untrimmed, unlike the strings-tag submit handler, which trims its
        // input.
        String key = keyField.getText().toString();
        String value = valueField.getText().toString();

        OverlayManager state = this.overlay.state;

        throw null;
    }
}
