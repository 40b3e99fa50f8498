/*
 * Empty final class implementing the screen size category handler interface, adding nothing.
 */
package com.belritra.datacapture.barcode.find.ui;

public final class BarcodeFindScreenSizeHandler implements ScreenSizeCategoryHandler {
}
