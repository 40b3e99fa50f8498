/*
 * Exposes a shared AltPickIcon through INSTANCE; the class itself has no other state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

public final class AltPickIcon implements BarcodePickIcon {
   public static final AltPickIcon INSTANCE = new AltPickIcon();
}
