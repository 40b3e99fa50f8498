package com.drararix.mobileapp.universalapplication.config.market

import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.config.market.MarketConfig
import javax.inject.Inject

/**
 * The market this app runs in: the user's selected country, else the build's country.
 */
class ChampsMarketConfigProvider @Inject constructor(
    private val countryRepository: CountryRepository,
    private val buildConfigValues: BuildConfigValues
) : MarketConfig {

    override val marketCode: String
        get() = (countryRepository.getUserSelectedCountry() ?: buildConfigValues.country).uppercase()

    /**
     * The keys this market's SDKs start with: the API key and the market's Rokt key.
     */
    fun getKeys(): Map<String, String> = mapOf(
        "market" to marketCode,
        "apiKey" to buildConfigValues.apiKey,
        "roktApiKey" to buildConfigValues.roktApiKeyChamps,
    )
}
