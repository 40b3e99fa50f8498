package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

/**
 * Final class implementing ShutterButtonComponent with no members of its own.
 */
public final class ShutterButtonWrapperAdapter implements ShutterButtonComponent {}
