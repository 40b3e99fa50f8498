/*
 * Orders coupons by expiration date parsed with the given formatter; compareValues puts coupons
 * whose date is missing or unparsable (null) before dated ones.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import java.time.format.DateTimeFormatter

class CouponExpirationComparator(private val formatter: DateTimeFormatter) :
    Comparator<Coupon> {
    override fun compare(a: Coupon, b: Coupon): Int {
        val dateA = parseDate(formatter, a.expiration)
        val dateB = parseDate(formatter, b.expiration)
        return compareValues(dateA, dateB)
    }
}
