/*
 * Declares an empty interface with no methods to implement.
 */
package com.belritra.datacapture.barcode.internal.module.find.capture;

public interface BarcodeFindCameraManager {}
