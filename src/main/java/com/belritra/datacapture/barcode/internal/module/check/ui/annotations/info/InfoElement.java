/*
 * An interface with no methods, implemented by DefaultInfoElement.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

public interface InfoElement {
}
