/*
 * A final class that implements InfoElement and declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

public final class DefaultInfoElement implements InfoElement {
}
