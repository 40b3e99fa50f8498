/*
 * Implements SparkToastListener but declares no members, so it adds nothing to that interface.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkToastListener;

public final class MiniPreviewToastListener implements SparkToastListener {

}
