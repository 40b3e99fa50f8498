/*
 * Provides a final implementation of BarcodeCountViewLayerManager that adds no members.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

public final class DefaultViewLayerManager implements BarcodeCountViewLayerManager {}
