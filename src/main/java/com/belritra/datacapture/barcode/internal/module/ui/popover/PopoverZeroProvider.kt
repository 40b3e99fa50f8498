/*
 * Holds a private lambda that always returns the Int 0, with no conversion.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private val popoverZeroProvider = { 0 }
