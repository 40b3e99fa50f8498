/*
 * A span of time split into years, months, days, hours and minutes.
 */
package com.pelvarel.mobileapp.core.common

data class TimeDifference(
    val years: Long,
    val months: Long,
    val days: Long,
    val hours: Long,
    val minutes: Long
)
