/*
 * Fills an int table indexed by BarcodePickIconStyle ordinals when the class loads. Ordinal 0 maps
 * to 1 and ordinal 1 maps to 2.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickIconStyle;

public abstract class IconStyleMapping {
   // Switch map over the BarcodePickIconStyle ordinals.
   static {
      // The table is sized to the enum's constant count, and Java zero-fills it, so any slot left
      // unassigned reads 0.
      int[] mapping = new int[BarcodePickIconStyle.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
