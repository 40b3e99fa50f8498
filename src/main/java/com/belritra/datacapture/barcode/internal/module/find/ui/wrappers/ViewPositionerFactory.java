/*
 * Declares an empty final class with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

public final class ViewPositionerFactory {
}
