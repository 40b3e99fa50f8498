/*
 * An abstract class with no members, so it holds no state and cannot be instantiated directly.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip;

public abstract class TipHelper {
}
