/*
 * Declares a FrameLayout subclass whose protected constructor passes a null context to its
 * superclass.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.status;

import android.widget.FrameLayout;

import com.belritra.datacapture.core.internal.sdk.utils.PixelExtensionsKt;

public final class StatusContainer extends FrameLayout {

    static {
        // Calls dpToPx with 16 once, when the class first loads.
        PixelExtensionsKt.dpToPx(16);
    }

    protected StatusContainer() {
        super(null);
    }
}
