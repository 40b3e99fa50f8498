/*
 * Extends MiniPreviewBaseView without adding members, so setEnabled behaves exactly as it does in
 * the base class.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewCameraView extends MiniPreviewBaseView {

}
