/*
 * A zero-argument callback that keeps a single BarcodePickView; invoke reads
 * BarcodePickView.DEFAULT_VALUE along with the receiver's class.
 */
package com.belritra.datacapture.barcode.pick.ui

public class PickViewReferenceZ(private val receiver : BarcodePickView): Function0<Unit>  {
  public override fun invoke(): Unit {
    val defaultValue = BarcodePickView.DEFAULT_VALUE
	receiver.javaClass
	throw NullPointerException()
  }
}
