/*
 * Defines a RelativeLayout subclass that adds nothing beyond its protected constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.RelativeLayout;

public final class CountRelativeLayout extends RelativeLayout {
    protected CountRelativeLayout() {
        super(null);
    }
}
