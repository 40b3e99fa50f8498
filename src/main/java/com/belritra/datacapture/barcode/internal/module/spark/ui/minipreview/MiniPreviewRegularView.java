/*
 * Extends MiniPreviewBaseView unchanged and keeps its final setEnabled override as it is.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewRegularView extends MiniPreviewBaseView {

}
