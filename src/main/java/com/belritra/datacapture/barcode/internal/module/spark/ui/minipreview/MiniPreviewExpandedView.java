/*
 * Subclass of MiniPreviewBaseView that adds nothing, so setEnabled comes unchanged from the base
 * class.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewExpandedView extends MiniPreviewBaseView {

}
