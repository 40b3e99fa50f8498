/*
 * Final BarcodeFindOverlay2 implementation that declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

public final class DefaultBarcodeFindOverlay implements BarcodeFindOverlay2 {
}
