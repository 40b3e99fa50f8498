package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider;

/**
 * Declares a final IconProvider implementation; its own body adds no fields or methods.
 */
public final class PressedIconProvider implements IconProvider {
}
