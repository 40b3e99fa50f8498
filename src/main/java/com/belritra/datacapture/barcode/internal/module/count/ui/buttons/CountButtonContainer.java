/*
 * Declares a final RelativeLayout subclass whose protected constructor passes a null context to
 * its superclass.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.buttons;

import android.widget.RelativeLayout;

public final class CountButtonContainer extends RelativeLayout {

    protected CountButtonContainer() {
        super(null);
    }
}
