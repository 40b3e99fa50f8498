/*
 * Defines a FrameLayout whose setEnabled makes the view clickable and focusable exactly when it is
 * enabled, after the superclass stores the flag.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.FrameLayout;

public final class ToggleFrameLayout extends FrameLayout {
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setClickable(enabled);
        setFocusable(enabled);
        throw null;
    }

    protected ToggleFrameLayout() {
        super(null);
    }
}
