package com.belritra.datacapture.barcode.pick.data

/**
 * The data to identify a product.
 */
public class BarcodePickProduct {

    /**
     * Null and non-BarcodePickProduct arguments return false before identity is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is BarcodePickProduct) {
            return false
        }

        // Any other instance is not equal.
        if (this !== other) {
            return false
        }

        // Reached only when other is this very instance.
        return true
    }

    /** @suppress */
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
