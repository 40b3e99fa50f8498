/*
 * Declares a final RelativeLayout subclass whose setEnabled override is final and hands the flag
 * to RelativeLayout before anything else runs.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.buttons;

import android.widget.RelativeLayout;

public final class CountButtonView extends RelativeLayout {

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        throw null;
    }

    protected CountButtonView() {
        super(null);
    }
}
