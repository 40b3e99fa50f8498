/*
 * Final class that declares no fields, methods or constructors of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewHelper {

}
