/*
 * Declares the set of order payment types that are permitted, with no duplicates.
 */
package com.pelvarel.mobileapp.universalapplication.common

interface OrderPaymentTypeConfig {
    val allowedPaymentTypes: Set<OrderPaymentType>
}
