/*
 * Extends View.OnTouchListener but declares no methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import android.view.View;

public interface SparkScanViewScanButtonTouchListener extends View.OnTouchListener {

}
