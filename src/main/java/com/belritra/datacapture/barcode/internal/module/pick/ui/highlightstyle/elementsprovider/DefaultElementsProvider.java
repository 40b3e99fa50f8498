/*
 * Declares a final ElementsProvider implementation; its body adds no state or behaviour of its
 * own.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class DefaultElementsProvider implements ElementsProvider {
}
