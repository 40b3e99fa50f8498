package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.pelvarel.mobileapp.core.common.CountryRepository

/**
 * Groups: pelvaRelUrlLink and countryRepository
 */
data class UrlDependencies(
    val pelvaRelUrlLink: ChampsUrlsImpl,
    val countryRepository: CountryRepository,
)
