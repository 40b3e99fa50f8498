/*
 * Lists the two checkout kinds, each carrying a string equal to its constant name.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

enum class CheckoutType(val checkoutType: String) {
    EXPRESS("EXPRESS"),
    NORMAL("NORMAL")
}
