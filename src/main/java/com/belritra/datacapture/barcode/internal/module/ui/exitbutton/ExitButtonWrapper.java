package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

/**
 * Declares a public interface with no methods to implement.
 */
public interface ExitButtonWrapper {}
