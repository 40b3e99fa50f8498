/*
 * Touch handler on a spinner that replaces the spinner's dropdown with a ListView placed in the
 * overlay container. Each touch event it receives detaches the list, points it at the spinner's
 * current adapter, attaches a DropdownItemClickListener, positions the list and adds it back. That
 * item listener removes the list again when an entry is tapped. Returning true consumes the event,
 * so the spinner's own touch handling does not run.
 */
package com.sydalio.android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

/**
 * Shows the spinner's items in a ListView that is added to the overlay container
 * instead of the spinner's own dropdown.
 */
public class SpinnerTouchListener implements View.OnTouchListener {

    public final CaptureScreenshotOverlay overlay;
    public final Spinner spinner;
    public final ListView dropdown;
    public final EditText editText;

    public SpinnerTouchListener(CaptureScreenshotOverlay overlay, Spinner spinner, ListView dropdown, EditText editText) {
        this.overlay = overlay;
        this.spinner = spinner;
        this.dropdown = dropdown;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ListAdapter adapter = (ListAdapter) spinner.getAdapter();

        // for the spinner's next dropdown, rebuild another dropdown
        ViewGroup container = overlay.container;
        // Removing first keeps addView below from failing because the list already has a parent;
        // removeView does nothing when the list is not attached.
        container.removeView(dropdown);
        dropdown.setAdapter(adapter);
        dropdown.setOnItemClickListener(new DropdownItemClickListener(this));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        float spinnerY = spinner.getY();
        // setY takes pixels, so the list's top sits 8 px below the spinner's getY value.
        float dropdownY = spinnerY + 8;
        dropdown.setY(dropdownY);
        dropdown.setLayoutParams(params);
        overlay.container.addView(dropdown);

        return true;
    }
}
