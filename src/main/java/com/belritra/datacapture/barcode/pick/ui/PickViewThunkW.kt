/*
 * A parameterless callback with an empty constructor and no fields to share.
 */
package com.belritra.datacapture.barcode.pick.ui

public class PickViewThunkW(): Function0<Unit>  {
  public override fun invoke(): Unit {
    throw NullPointerException()
  }
}
