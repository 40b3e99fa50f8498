/*
 * Declares the pick view listener interface, which BarcodePickView holds as a nullable property.
 */
package com.belritra.datacapture.barcode.pick.ui

interface BarcodePickViewListener
