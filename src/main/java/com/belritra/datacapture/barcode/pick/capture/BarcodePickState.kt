package com.belritra.datacapture.barcode.pick.capture

/**
 * The different stages in which the item can be.
 */
public enum class BarcodePickState {
    /*
     * The item is to pick.
     */
    TO_PICK,

    /*
     * The item has been picked.
     */
    PICKED,

    /*
     * The item should be ignored.
     */
    IGNORE,

    /**
     * An unknown state
     */
    UNKNOWN
}
