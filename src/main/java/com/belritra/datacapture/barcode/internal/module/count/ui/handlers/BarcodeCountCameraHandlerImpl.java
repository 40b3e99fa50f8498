/*
 * Implements BarcodeCountCameraHandler and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public final class BarcodeCountCameraHandlerImpl implements BarcodeCountCameraHandler {
}
