/*
 * Empty final implementation of the screen size category handler interface.
 */
package com.belritra.datacapture.barcode.find.ui;

public final class BarcodeFindScreenSizeCategoryHandler implements ScreenSizeCategoryHandler {
}
