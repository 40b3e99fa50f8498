/*
 * Joins SparkToastListener and MiniPreviewListener into one type and declares no members of its
 * own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkToastListener;

public interface SparkScanViewMiniPreview extends SparkToastListener, MiniPreviewListener {

}
