/*
 * Empty final implementation of the preview resolution ratio handler interface.
 */
package com.belritra.datacapture.barcode.find.ui;

public final class BarcodeFindPreviewResolutionHandler implements PreviewResolutionRatioHandler {
}
