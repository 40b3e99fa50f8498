/*
 * Interface with no methods; SparkScanViewMiniPreview extends it together with SparkToastListener.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public interface MiniPreviewListener {

}
