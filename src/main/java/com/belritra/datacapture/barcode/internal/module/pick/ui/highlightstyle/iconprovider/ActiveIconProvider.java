/*
 * Declares a final IconProvider implementation whose own body declares no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider;

public final class ActiveIconProvider implements IconProvider {
}
