package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils

/**
 * How far the gift card applied to the cart covers the order total.
 */
enum class GiftCardPaymentStatus {
    /** No gift card amount is applied (or the total is unknown). */
    NoCardAsPayment,

    /** The card balance is below the total; another payment method is needed for the rest. */
    PartialCovered,

    /** The card balance equals the total. */
    FullyCovered,

    /** The card balance exceeds the total, so the card pays all of it. */
    OverCovered;

    companion object {
        /**
         * Compares the card balance applied to the cart with the order total.
         */
        fun fromAmounts(total: Double?, balance: Double?): GiftCardPaymentStatus = when {
            total == null || balance == null || balance <= 0.0 -> NoCardAsPayment
            balance < total -> PartialCovered
            balance == total -> FullyCovered
            else -> OverCovered
        }
    }
}
