package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

/**
 * Final class implementing ShutterButtonWrapper without adding fields or methods.
 */
public final class ShutterButtonWrapperImpl implements ShutterButtonWrapper {}
