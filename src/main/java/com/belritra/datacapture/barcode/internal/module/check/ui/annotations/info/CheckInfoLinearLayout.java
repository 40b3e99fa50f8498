/*
 * A final LinearLayout subclass that adds nothing beyond its no-argument constructor.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import android.widget.LinearLayout;

public final class CheckInfoLinearLayout extends LinearLayout {

    protected CheckInfoLinearLayout() {
        super(null);
    }
}
