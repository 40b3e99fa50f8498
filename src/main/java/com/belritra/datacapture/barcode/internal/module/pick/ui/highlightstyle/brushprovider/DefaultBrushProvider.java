/*
 * Declares a final BrushProvider implementation whose own body declares no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider;

public final class DefaultBrushProvider implements BrushProvider {

}
