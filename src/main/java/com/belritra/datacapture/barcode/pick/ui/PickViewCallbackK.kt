/*
 * A BarcodePickView callback with no fields; invoke reads BarcodePickView.DEFAULT_VALUE and does
 * not use its view argument.
 */
package com.belritra.datacapture.barcode.pick.ui

public class PickViewCallbackK(): Function1<BarcodePickView,Unit>  {
  public override fun invoke(it : BarcodePickView): Unit {
    val defaultValue = BarcodePickView.DEFAULT_VALUE
	throw NullPointerException()
  }
}
