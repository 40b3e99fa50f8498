/*
 * A final class that implements InfoAnnotationContract and declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

public final class InfoAnnotationSource implements InfoAnnotationContract {
}
