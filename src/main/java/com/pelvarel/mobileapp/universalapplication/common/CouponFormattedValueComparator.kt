/*
 * Orders coupons by expiration first and, where two coupons expire on the same date, by the number
 * parsed from formattedValue, highest first.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon

class CouponFormattedValueComparator(private val primaryComparator: CouponExpirationComparator) :
    Comparator<Coupon> {
    override fun compare(a: Coupon, b: Coupon): Int {
        // First compare by primary comparator
        val primaryComparison = primaryComparator.compare(a, b)
        if (primaryComparison != 0) return primaryComparison

        // Then compare by formatted value, highest first
        val priceA = b.formattedValue?.let { parsePrice(it) }
        val priceB = a.formattedValue?.let { parsePrice(it) }
        return compareValues(priceA, priceB)
    }
}
