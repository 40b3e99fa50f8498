/*
 * A second DataCaptureOverlay implementation, which also declares no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public final class SparkScanSecondaryOverlay implements DataCaptureOverlay {

}
