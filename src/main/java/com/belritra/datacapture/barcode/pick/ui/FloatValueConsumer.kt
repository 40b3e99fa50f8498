/*
 * A callback that accepts any Number and converts it with toFloat: an Int 3 becomes 3.0f, and a
 * Double 0.25 becomes 0.25f.
 */
package com.belritra.datacapture.barcode.pick.ui

public class FloatValueConsumer(): Function1<Number,Unit>  {
  public override fun invoke(value : Number): Unit {
    val floatValue = value.toFloat()
	throw NullPointerException()
  }
}
