/*
 * Forwards a call to onEvent on the receiver view's uiListener, reading the listener at invoke
 * time; a null listener makes the call a no-op.
 */
package com.belritra.datacapture.barcode.pick.ui

public class UiListenerNotifier(private val receiver : BarcodePickView): Function0<Unit>  {
  public override fun invoke(): Unit {
    val uiListener = receiver.uiListener
	uiListener?.onEvent()
  }
}
