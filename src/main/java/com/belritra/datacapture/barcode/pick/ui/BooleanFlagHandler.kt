/*
 * A Boolean callback bound to one BarcodePickView; invoke copies the flag, then reads
 * BarcodePickView.DEFAULT_VALUE and the receiver's class.
 */
package com.belritra.datacapture.barcode.pick.ui

public class BooleanFlagHandler(private val receiver : BarcodePickView): Function1<Boolean,Unit>  {
  public override fun invoke(flag : Boolean): Unit {
    val booleanFlag = flag
    val defaultValue = BarcodePickView.DEFAULT_VALUE
	receiver.javaClass
	throw NullPointerException()
  }
}
