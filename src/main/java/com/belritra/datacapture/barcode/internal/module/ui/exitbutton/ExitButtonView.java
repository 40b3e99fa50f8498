/*
 * RelativeLayout subclass whose only constructor passes a null Context to RelativeLayout and adds
 * nothing else.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

import android.widget.RelativeLayout;

public final class ExitButtonView extends RelativeLayout {
    protected ExitButtonView() {
        super(null);
    }
}
