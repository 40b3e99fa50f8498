/*
 * Declares a final ElementsProvider implementation whose own body declares no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class AlternateElementsProvider implements ElementsProvider {
}
