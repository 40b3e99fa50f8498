/*
 * Declares no members; it is a type that implementations can name.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

interface BarcodeCheckInfoAnnotationListener
