package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.RegionData
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils

/**
 * Every getter builds a new list on each call, so callers never share an instance.
 */
class StateRegionUtilsImpl : StateRegionUtils {

    /**
     * Returns the three military and diplomatic post office codes: APO, FPO and DPO.
     */
    override fun getStates(): List<RegionData> {
        return listOf(
            RegionData(regionCode = "APO", regionName = "Army Post Office"),
            RegionData(regionCode = "FPO", regionName = "Fleet Post Office"),
            RegionData(regionCode = "DPO", regionName = "Diplomatic Post Office")
        )
    }

    /**
     * Returns the three armed forces region codes: AA, AE and AP.
     */
    override fun getRegions(): List<RegionData> {
        return listOf(
            RegionData(regionCode = "AA", regionName = "Armed Forces America"),
            RegionData(regionCode = "AE", regionName = "Armed Forces Europe"),
            RegionData(regionCode = "AP", regionName = "Armed Forces Pacific")
        )
    }

    /**
     * Returns 51 entries, the 50 states plus the District of Columbia. They are ordered by name
     * rather than code, so DC sits between Delaware and Florida and IN comes before IA. Add new
     * entries by name to keep that order.
     */
    override fun getProvinces(): List<RegionData> {
        return listOf(
            RegionData(regionCode = "AL", regionName = "Alabama"),
            RegionData(regionCode = "AK", regionName = "Alaska"),
            RegionData(regionCode = "AZ", regionName = "Arizona"),
            RegionData(regionCode = "AR", regionName = "Arkansas"),
            RegionData(regionCode = "CA", regionName = "California"),
            RegionData(regionCode = "CO", regionName = "Colorado"),
            RegionData(regionCode = "CT", regionName = "Connecticut"),
            RegionData(regionCode = "DE", regionName = "Delaware"),
            RegionData(regionCode = "DC", regionName = "District of Columbia"),
            RegionData(regionCode = "FL", regionName = "Florida"),
            RegionData(regionCode = "GA", regionName = "Georgia"),
            RegionData(regionCode = "HI", regionName = "Hawaii"),
            RegionData(regionCode = "ID", regionName = "Idaho"),
            RegionData(regionCode = "IL", regionName = "Illinois"),
            RegionData(regionCode = "IN", regionName = "Indiana"),
            RegionData(regionCode = "IA", regionName = "Iowa"),
            RegionData(regionCode = "KS", regionName = "Kansas"),
            RegionData(regionCode = "KY", regionName = "Kentucky"),
            RegionData(regionCode = "LA", regionName = "Louisiana"),
            RegionData(regionCode = "ME", regionName = "Maine"),
            RegionData(regionCode = "MD", regionName = "Maryland"),
            RegionData(regionCode = "MA", regionName = "Massachusetts"),
            RegionData(regionCode = "MI", regionName = "Michigan"),
            RegionData(regionCode = "MN", regionName = "Minnesota"),
            RegionData(regionCode = "MS", regionName = "Mississippi"),
            RegionData(regionCode = "MO", regionName = "Missouri"),
            RegionData(regionCode = "MT", regionName = "Montana"),
            RegionData(regionCode = "NE", regionName = "Nebraska"),
            RegionData(regionCode = "NV", regionName = "Nevada"),
            RegionData(regionCode = "NH", regionName = "New Hampshire"),
            RegionData(regionCode = "NJ", regionName = "New Jersey"),
            RegionData(regionCode = "NM", regionName = "New Mexico"),
            RegionData(regionCode = "NY", regionName = "New York"),
            RegionData(regionCode = "NC", regionName = "North Carolina"),
            RegionData(regionCode = "ND", regionName = "North Dakota"),
            RegionData(regionCode = "OH", regionName = "Ohio"),
            RegionData(regionCode = "OK", regionName = "Oklahoma"),
            RegionData(regionCode = "OR", regionName = "Oregon"),
            RegionData(regionCode = "PA", regionName = "Pennsylvania"),
            RegionData(regionCode = "RI", regionName = "Rhode Island"),
            RegionData(regionCode = "SC", regionName = "South Carolina"),
            RegionData(regionCode = "SD", regionName = "South Dakota"),
            RegionData(regionCode = "TN", regionName = "Tennessee"),
            RegionData(regionCode = "TX", regionName = "Texas"),
            RegionData(regionCode = "UT", regionName = "Utah"),
            RegionData(regionCode = "VT", regionName = "Vermont"),
            RegionData(regionCode = "VA", regionName = "Virginia"),
            RegionData(regionCode = "WA", regionName = "Washington"),
            RegionData(regionCode = "WV", regionName = "West Virginia"),
            RegionData(regionCode = "WI", regionName = "Wisconsin"),
            RegionData(regionCode = "WY", regionName = "Wyoming")
        )
    }

    /**
     * Holds a single entry, US, so a picker built from this list has exactly one option.
     */
    override fun getTerritories(): List<RegionData> {
        return listOf(
            RegionData(regionCode = "US", regionName = "United States"),
        )

    }
}
