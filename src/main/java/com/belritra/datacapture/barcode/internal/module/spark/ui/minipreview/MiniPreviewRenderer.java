/*
 * Final class that implements CallbackAction but declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public final class MiniPreviewRenderer implements CallbackAction {

}
