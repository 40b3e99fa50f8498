/*
 * Declares a public interface that requires no methods.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

public interface ViewPositioner {}
