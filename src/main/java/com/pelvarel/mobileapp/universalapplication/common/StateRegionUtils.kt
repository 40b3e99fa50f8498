package com.pelvarel.mobileapp.universalapplication.common

/**
 * Four independent lists. Nothing here requires them to be disjoint or ordered.
 */
interface StateRegionUtils {
    val states: List<String>

    val regions: List<String>

    val provinces: List<String>

    val territories: List<String>
}
