package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

/**
 * Final class with no fields or methods, so it stores nothing.
 */
public final class ExitButtonConfig {}
