/*
 * A callback bound to one BarcodePickView that takes HardwareKeyEvent values and branches on each
 * event's enum ordinal.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent

public class HardwareKeyEventHandler(private val receiver : BarcodePickView): Function1<HardwareKeyEvent,Unit>  {
  public override fun invoke(event : HardwareKeyEvent): Unit {
    val defaultValue = BarcodePickView.DEFAULT_VALUE
    receiver.javaClass
	// Only the constant declared first (ordinal 0) reaches a branch with code; every other
	// constant falls into the empty else and returns. Reordering the HardwareKeyEvent constants
	// would change which event takes the first branch.
	when (event.ordinal) {
	  0 -> {
	    throw NullPointerException()
	  }
	
	  else -> {
	  }
	}
  }
}
