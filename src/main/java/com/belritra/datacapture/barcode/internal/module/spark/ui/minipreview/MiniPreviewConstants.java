/*
 * Abstract class that declares no constants, fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public abstract class MiniPreviewConstants {

}
