/*
 * Holds a Google Pay wrapper and an Adyen SDK manager together as two read-only properties of one
 * object.
 */
package com.pelvarel.mobileapp.universalapplication.common.wrapper

import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper

class ManagerWrapper(
    val googlePayManagerWrapper: GooglePayManagerWrapper,
    val adyenSdkManager: AdyenSdkManager
)
