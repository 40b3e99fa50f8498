/*
 * A zero-argument callback bound at construction to one BarcodePickView; invoke reads
 * BarcodePickView.DEFAULT_VALUE and the receiver's class.
 */
package com.belritra.datacapture.barcode.pick.ui

public class BarcodePickViewReferenceB(private val receiver : BarcodePickView): Function0<Unit>  {
  public override fun invoke(): Unit {
    val defaultValue = BarcodePickView.DEFAULT_VALUE
    receiver.javaClass
    throw NullPointerException()
  }
}
