package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

/**
 * Has the (Int) -> Any shape. The constructor is protected, so other files cannot create an
 * instance.
 */
class ColorWaysItemKey protected constructor() : (Int) -> Any {

    // Always throws; no key is derived from the index.
    override fun invoke(index: Int): Any = throw NullPointerException()
}
