/*
 * Extends IconProvider with two setters. Each setter takes a Bitmap together with the
 * BarcodePickState it belongs to, so callers can supply a separate image for each state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import android.graphics.Bitmap;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public interface BarcodePickHighlightStyleIconsHolder extends IconProvider {
   /**
    * Sets the highlight image for one state; the icon image for that state is set separately
    * through setIcon.
    */
   void setHighlightIcon(Bitmap bitmap, BarcodePickState state);

   void setIcon(Bitmap bitmap, BarcodePickState state);
}
