package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

/**
 * Final class implementing ExitButtonComponent with no members of its own.
 */
public final class ExitButtonWrapperAdapter implements ExitButtonComponent {}
