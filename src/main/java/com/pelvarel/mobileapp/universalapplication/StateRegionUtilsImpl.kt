/*
 * Supplies fixed lists of US address subdivisions as id and name pairs for the StateRegionUtils
 * contract. Each getter builds a new list on every call, in the order written, with no lookup or
 * filtering. Changing what callers see therefore means editing these literals directly.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.RegionData
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils

/**
 * Holds no state, so one instance can serve any number of callers.
 */
class StateRegionUtilsImpl : StateRegionUtils {

    /**
     * Returns the three post office codes APO, FPO and DPO.
     */
    override fun getStates(): List<RegionData> {
        return listOf(
            RegionData(id = "APO", name = "Army Post Office"),
            RegionData(id = "FPO", name = "Fleet Post Office"),
            RegionData(id = "DPO", name = "Diplomatic Post Office")
        )
    }

    /**
     * Returns the three armed forces codes AA, AE and AP.
     */
    override fun getRegions(): List<RegionData> {
        return listOf(
            RegionData(id = "AA", name = "Armed Forces America"),
            RegionData(id = "AE", name = "Armed Forces Europe"),
            RegionData(id = "AP", name = "Armed Forces Pacific")
        )
    }

    /**
     * Returns 51 entries, the 50 states plus DC, sorted by name, which is why DC comes after
     * Delaware. Each id is a two-letter code and appears only once in the list.
     */
    override fun getProvinces(): List<RegionData> {
        return listOf(
            RegionData(id = "AL", name = "Alabama"),
            RegionData(id = "AK", name = "Alaska"),
            RegionData(id = "AZ", name = "Arizona"),
            RegionData(id = "AR", name = "Arkansas"),
            RegionData(id = "CA", name = "California"),
            RegionData(id = "CO", name = "Colorado"),
            RegionData(id = "CT", name = "Connecticut"),
            RegionData(id = "DE", name = "Delaware"),
            RegionData(id = "DC", name = "District of Columbia"),
            RegionData(id = "FL", name = "Florida"),
            RegionData(id = "GA", name = "Georgia"),
            RegionData(id = "HI", name = "Hawaii"),
            RegionData(id = "ID", name = "Idaho"),
            RegionData(id = "IL", name = "Illinois"),
            RegionData(id = "IN", name = "Indiana"),
            RegionData(id = "IA", name = "Iowa"),
            RegionData(id = "KS", name = "Kansas"),
            RegionData(id = "KY", name = "Kentucky"),
            RegionData(id = "LA", name = "Louisiana"),
            RegionData(id = "ME", name = "Maine"),
            RegionData(id = "MD", name = "Maryland"),
            RegionData(id = "MA", name = "Massachusetts"),
            RegionData(id = "MI", name = "Michigan"),
            RegionData(id = "MN", name = "Minnesota"),
            RegionData(id = "MS", name = "Mississippi"),
            RegionData(id = "MO", name = "Missouri"),
            RegionData(id = "MT", name = "Montana"),
            RegionData(id = "NE", name = "Nebraska"),
            RegionData(id = "NV", name = "Nevada"),
            RegionData(id = "NH", name = "New Hampshire"),
            RegionData(id = "NJ", name = "New Jersey"),
            RegionData(id = "NM", name = "New Mexico"),
            RegionData(id = "NY", name = "New York"),
            RegionData(id = "NC", name = "North Carolina"),
            RegionData(id = "ND", name = "North Dakota"),
            RegionData(id = "OH", name = "Ohio"),
            RegionData(id = "OK", name = "Oklahoma"),
            RegionData(id = "OR", name = "Oregon"),
            RegionData(id = "PA", name = "Pennsylvania"),
            RegionData(id = "RI", name = "Rhode Island"),
            RegionData(id = "SC", name = "South Carolina"),
            RegionData(id = "SD", name = "South Dakota"),
            RegionData(id = "TN", name = "Tennessee"),
            RegionData(id = "TX", name = "Texas"),
            RegionData(id = "UT", name = "Utah"),
            RegionData(id = "VT", name = "Vermont"),
            RegionData(id = "VA", name = "Virginia"),
            RegionData(id = "WA", name = "Washington"),
            RegionData(id = "WV", name = "West Virginia"),
            RegionData(id = "WI", name = "Wisconsin"),
            RegionData(id = "WY", name = "Wyoming")
        )
    }

    /**
     * Returns a one-entry list holding only US; the trailing comma is allowed by Kotlin and adds
     * no element.
     */
    override fun getTerritories(): List<RegionData> {
        return listOf(
            RegionData(id = "US", name = "United States"),
        )

    }
}
