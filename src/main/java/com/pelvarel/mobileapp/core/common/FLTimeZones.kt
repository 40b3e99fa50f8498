package com.pelvarel.mobileapp.core.common

/**
 * Zones that server dates are given in; the entry name is the zone id.
 */
enum class FLTimeZones {
    GMT,
    UTC,
}
