/*
 * Pairs a long and a short EU region ISO code, both nullable.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils

data class EuRegionIsoCodeAndIsoCodeShort(val isoCode: String?, val isoCodeShort: String?)
