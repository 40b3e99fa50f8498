/*
 * Implements DataCaptureOverlay without declaring any fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public final class SparkScanOverlay implements DataCaptureOverlay {

}
