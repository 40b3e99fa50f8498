package com.sydalio.android;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * The spinner callback for every time a new item is selected
 * Then the selected text from the spinner is used to populate the edit text
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EditText editText;

    public SpinnerSelectionListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = parent.getItemAtPosition(position).toString();
        // Every selection overwrites whatever the user typed, including the initial selection that
        // a Spinner reports after layout.
        editText.setText(selectedItem);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
