/*
 * Declares a public interface with no methods to implement.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

public interface ShutterButtonWrapper {}
