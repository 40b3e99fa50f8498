/*
 * A callback that takes a no-argument block and passes it to runOnView, wrapped in
 * Function0Wrapper, with null as the first argument.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.core.internal.sdk.extensions.runOnView

public class ViewBlockRunner(): Function1<Function0<Unit>,Unit>  {
  public override fun invoke(block : Function0<Unit>): Unit {
    // Function0Wrapper turns the block into a function taking a BarcodePickView, which is the form
    // passed to runOnView here.
    runOnView(null, Function0Wrapper(block))
	throw NullPointerException()
  }
}
