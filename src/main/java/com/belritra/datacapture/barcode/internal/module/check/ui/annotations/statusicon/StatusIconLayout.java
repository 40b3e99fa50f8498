/*
 * A LinearLayout subclass whose single constructor passes the given Context straight to
 * LinearLayout.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import android.content.Context;
import android.widget.LinearLayout;

public final class StatusIconLayout extends LinearLayout {

    public StatusIconLayout(Context context) {
        super(context);
    }
}
