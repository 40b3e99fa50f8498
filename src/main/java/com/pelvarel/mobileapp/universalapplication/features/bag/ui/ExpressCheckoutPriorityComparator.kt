/*
 * Orders payment types by ascending express checkout priority; compareValues ranks a null priority
 * before any non-null one.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

class ExpressCheckoutPriorityComparator : Comparator<PaymentType> {
    override fun compare(o1: PaymentType, o2: PaymentType): Int {
        return compareValues(o1.expressCheckoutPriority, o2.expressCheckoutPriority)
    }
}
