package com.belritra.datacapture.barcode.internal.module.count.ui;

/**
 * Declares an interface for the count view's layer handling with no methods;
 * DefaultViewLayerManager implements it.
 */
public interface BarcodeCountViewLayerManager {}
