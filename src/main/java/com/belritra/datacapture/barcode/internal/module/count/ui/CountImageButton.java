/*
 * Defines an ImageButton subclass that adds nothing beyond its protected constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.ImageButton;

public final class CountImageButton extends ImageButton {
    protected CountImageButton() {
        super(null);
    }
}
