/*
 * Decides whether API badging applies by checking the build's country against a comma-separated
 * country list read from a feature flag.
 */
package com.pelvarel.mobileapp.core.domain.common

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager

import javax.inject.Inject

class FlApieBadgingHelper @Inject constructor(
    private val featureFlagsManager: FeatureFlagsManager,
    private val buildConfigValues: BuildConfigValues
){
    fun isApiBadgingEnabled() :Boolean{
        // The cast throws ClassCastException if the flag value is not a String.
        val configString = featureFlagsManager.getFlagValue("", "feature_fl_api_badging") as String
        if(configString.isNotBlank()){
            // For example, " us, ca,,GB" becomes [US, CA, "", GB]. The next line drops the empty
            // entry, so the country "gb" matches.
            val list = configString.split(",").map { it.trim().toString().uppercase() }
            val filteredList = list.filter { it.isNotEmpty() }
            val userCountry = buildConfigValues.country.uppercase()
            // An empty country never matches, so the method returns false.
            if (userCountry.isNotEmpty() && filteredList.contains(userCountry)) {
                return true
            }
        }
        return false
    }
}
