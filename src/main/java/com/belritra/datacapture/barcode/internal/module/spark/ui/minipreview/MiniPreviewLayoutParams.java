/*
 * Final class with no members; it does not extend any LayoutParams type.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewLayoutParams {

}
