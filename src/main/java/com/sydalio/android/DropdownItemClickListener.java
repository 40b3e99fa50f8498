/*
 * Item click handler for the list that SpinnerTouchListener adds to the overlay. It removes that
 * list from the overlay container, selects the tapped position on the spinner, and copies the
 * item's toString text into the edit text.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.AdapterView;

public class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final SpinnerTouchListener touch;

    public DropdownItemClickListener(SpinnerTouchListener touch) {
        this.touch = touch;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        touch.overlay.container.removeView(touch.dropdown);
        touch.spinner.setSelection(position);
        String selectedItem = parent.getItemAtPosition(position).toString();
        touch.editText.setText(selectedItem);
    }
}
