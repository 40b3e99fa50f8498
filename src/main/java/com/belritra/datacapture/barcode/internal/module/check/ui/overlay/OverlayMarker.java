/*
 * Declares a final class in the overlay package with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay;

public final class OverlayMarker {
}
