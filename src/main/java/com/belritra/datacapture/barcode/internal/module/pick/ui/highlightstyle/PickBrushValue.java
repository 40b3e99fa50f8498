/*
 * Implements BarcodePickBrush and overrides equals, hashCode and toString.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

public final class PickBrushValue implements BarcodePickBrush {
   @Override
   public final boolean equals(Object other) {
      // A null argument fails instanceof, so equals(null) and any object of another type both
      // return false.
      if (other instanceof PickBrushValue) {
         PickBrushValue brush = (PickBrushValue)other;
         throw null;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final String toString() {
      throw null;
   }
}
