/*
 * Lookups that each return a RegionData list, one method for each of states, regions, provinces
 * and territories.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.RegionData

interface StateRegionUtils {
    fun getStates(): List<RegionData>

    fun getRegions(): List<RegionData>

    fun getProvinces(): List<RegionData>

    fun getTerritories(): List<RegionData>
}
