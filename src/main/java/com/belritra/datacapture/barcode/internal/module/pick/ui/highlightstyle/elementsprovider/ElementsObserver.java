/*
 * Declares the ElementsObserver interface, which lists no methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public interface ElementsObserver {
}
