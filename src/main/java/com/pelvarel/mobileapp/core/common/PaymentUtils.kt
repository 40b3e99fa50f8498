/*
 * Declares PaymentUtils, an empty singleton object with no members.
 */
package com.pelvarel.mobileapp.core.common

object PaymentUtils {
}
