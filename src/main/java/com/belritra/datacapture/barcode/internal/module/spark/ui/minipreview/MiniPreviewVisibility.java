/*
 * Interface that declares no methods, constants or nested types.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public interface MiniPreviewVisibility {

}
