/*
 * Defines an icon type with no fields. Every ResourceIcon is equal to every other one.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

internal class ResourceIcon : BarcodePickIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the runtime class is checked, because there are no fields to compare.
        if (ResourceIcon::class.java != other?.javaClass) return false

        other as ResourceIcon

        return true
    }

    /**
     * A constant hash is consistent with equals, since all instances are equal.
     */
    override fun hashCode(): Int = 0
}
