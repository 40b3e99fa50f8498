/*
 * Extends MiniPreviewBaseView and adds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewTorchView extends MiniPreviewBaseView {

}
