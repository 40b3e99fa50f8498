/*
 * Declares a final class whose body holds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.shared;

public final class SharedStateHolder {
}
