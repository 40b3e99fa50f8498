package com.drararix.mobileapp.universalapplication.config.advertise

import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.common.rokt.RoktInitializationFacade
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts Rokt for the selected country. Until a country is selected, initialization is deferred
 * and happens on the first updateCountry.
 */
@Singleton
class RoktInitializationFacadeImpl @Inject constructor(
    private val buildConfigValues: BuildConfigValues,
    private val countryRepository: CountryRepository
) : RoktInitializationFacade {

    /** The country Rokt was started for; null while initialization is deferred. */
    var countryCode: String? = null
        private set

    /** The Rokt key in use, this app's key; null while initialization is deferred. */
    var apiKey: String? = null
        private set

    fun initializeOrDefer() {
        val selectedCountry = countryRepository.getUserSelectedCountry()
        if (selectedCountry.isNullOrBlank()) {
            FlxLog.debug(TAG, "Rokt initialization deferred until a country is selected", null)
            return
        }
        updateCountry(selectedCountry)
    }

    fun updateCountry(countryCode: String) {
        this.countryCode = countryCode.uppercase()
        apiKey = buildConfigValues.roktApiKeyChamps
        FlxLog.debug(TAG, "Rokt initialized for ${this.countryCode}", null)
    }

    companion object {
        private const val TAG = "RoktInitializationFacade"
    }
}
