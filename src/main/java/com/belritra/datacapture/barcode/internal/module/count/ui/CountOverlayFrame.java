/*
 * Defines a FrameLayout that overrides setEnabled and hands the new enabled state to the
 * superclass before doing its own handling.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.FrameLayout;

public final class CountOverlayFrame extends FrameLayout {
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        throw null;
    }

    protected CountOverlayFrame() {
        super(null);
    }
}
