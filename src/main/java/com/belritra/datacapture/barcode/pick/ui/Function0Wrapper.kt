/*
 * Adapts a no-argument action into a callback taking a BarcodePickView, ignoring the view and
 * running the action.
 */
package com.belritra.datacapture.barcode.pick.ui

public class Function0Wrapper(private val action : Function0<Unit>): Function1<BarcodePickView,Unit> {
  public override fun invoke(it : BarcodePickView): Unit {
    action()
  }
}
