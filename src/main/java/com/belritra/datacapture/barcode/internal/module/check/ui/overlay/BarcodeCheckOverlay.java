package com.belritra.datacapture.barcode.internal.module.check.ui.overlay;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public final class BarcodeCheckOverlay implements DataCaptureOverlay {
}
