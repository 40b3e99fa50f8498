/*
 * Final view listener overriding only the size-change callback for width, height and rotation; it
 * holds no fields.
 */
package com.belritra.datacapture.barcode.count.ui.overlay;

import com.belritra.datacapture.core.ui.DataCaptureViewListener;

public final class BarcodeCountViewListener implements DataCaptureViewListener {

    @Override
    public final void onSizeChanged(int width, int height, int rotation) {
        throw null;
    }
}
