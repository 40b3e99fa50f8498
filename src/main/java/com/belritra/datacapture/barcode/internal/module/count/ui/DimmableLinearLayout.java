/*
 * Defines a LinearLayout that shows its enabled state through opacity. After the superclass
 * records the flag, enabling sets alpha to 1.0 and disabling sets it to 0.5.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.LinearLayout;

public final class DimmableLinearLayout extends LinearLayout {
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        float alpha = 1.0f;
        if (!enabled) {
            alpha = 0.5f;
        }
        setAlpha(alpha);
    }

    protected DimmableLinearLayout() {
        super(null);
    }
}
