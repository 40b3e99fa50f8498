package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

/**
 * Final class with no fields or methods, holding no values.
 */
public final class ViewPositionerConfig {}
