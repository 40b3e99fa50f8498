/*
 * Click handler on the screenshot overlay that reads the tag selected in the overlay's spinner,
 * writes it into the edit text only when the field holds no text, and then flips the overlay
 * container between visible and invisible.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Fills the edit text with the selected screen tag if it is empty
 * and toggles the visibility of the overlay container.
 */
public class ApplyScreenTagListener implements View.OnClickListener {
    public final CaptureScreenshotOverlay overlay;
    public final EditText editText;

    public ApplyScreenTagListener(CaptureScreenshotOverlay overlay, EditText editText) {
        this.overlay = overlay;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        Spinner spinner = overlay.container.findViewById(R.id.sydalio_spinner_screentag_select);
        Object selected = spinner.getSelectedItem();
        // tagName stays null when the spinner has no selection, and the cast assumes the spinner's
        // items are Strings.
        String tagName = null != selected ? (String) spinner.getSelectedItem() : null;

        if(this.editText.getText().toString().equals("")){
            this.editText.setText(tagName);
        }

        View container = overlay.container;
        // INVISIBLE, not GONE, so the hidden container keeps its layout space until the next click
        // shows it again.
        container.setVisibility(overlay.container.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        overlay.state.getClass();
    }
}
