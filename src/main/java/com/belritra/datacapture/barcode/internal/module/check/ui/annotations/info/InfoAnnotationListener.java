/*
 * A final class that implements BarcodeCheckInfoAnnotationListener and declares no members of its
 * own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationListener;

public final class InfoAnnotationListener implements BarcodeCheckInfoAnnotationListener {
}
