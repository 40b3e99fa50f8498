/*
 * Defines a FrameLayout whose attach callback only forwards to the superclass, so attaching it
 * behaves as it does for a plain FrameLayout.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.FrameLayout;

public final class CountFrameLayout extends FrameLayout {
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected CountFrameLayout() {
        super(null);
    }
}
