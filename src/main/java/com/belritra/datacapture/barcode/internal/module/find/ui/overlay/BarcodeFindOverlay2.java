/*
 * Extends DataCaptureOverlay without adding any methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public interface BarcodeFindOverlay2 extends DataCaptureOverlay {
}
