/*
 * Click handler for the draft menu that opens the strings tag overlay through the menu's
 * OverlayManager. If a StringsTagOverlay is already current, the click does nothing. Otherwise the
 * current overlay gets render(), the tag layout is inflated, cancel is wired to
 * StringsTagOverlayCloseListener and upload to StringsTagOverlaySubmitListener, and the new
 * overlay becomes current.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class StringsTagClickListener implements View.OnClickListener {
    public final DraftMenuOverlay draftMenu;

    public StringsTagClickListener(DraftMenuOverlay state) {
        this.draftMenu = state;
    }

    @Override
    public final void onClick(View v) {
        OverlayManager state = draftMenu.state;
        ViewRenderer current = state.currentOverlay;
        if (current != null) {
            // Repeated clicks keep the open tag overlay instead of inflating another.
            if (current instanceof StringsTagOverlay) {
                SydalioLogger.debug("StringsTag overlay already active");
                return;
            }
            current.render();
        }
        final StringsTagOverlay presetting = new StringsTagOverlay(state);
        presetting.container = state.inflateOverlay(R.layout.sydalio_overlay_strings_tag);
        if (presetting.container != null) {
            final EditText tagView = presetting.container.findViewById(R.id.sydalio_edit_text_tag);
            final Button cancelButton = presetting.container.findViewById(R.id.sydalio_button_cancel);
            cancelButton.setOnClickListener(new StringsTagOverlayCloseListener(presetting));
            final Button confirmButton = presetting.container.findViewById(R.id.sydalio_button_upload);
            // The upload listener gets the tag EditText view rather than its current text.
            confirmButton.setOnClickListener(new StringsTagOverlaySubmitListener(presetting, tagView));
            // currentOverlay is checked again after inflation, and anything found there gets
            // render() before it is replaced.
            ViewRenderer previous = state.currentOverlay;
            if (previous != null) {
                previous.render();
            }
            state.currentOverlay = presetting;
            return;
        }
        // Logged when inflateOverlay returned null; the current overlay reference is not replaced.
        SydalioLogger.debug("StringsTag overlay couldn't be added.");
    }
}
