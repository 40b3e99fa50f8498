/*
 * Final class that declares no fields, methods or constructors.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewStyle {

}
