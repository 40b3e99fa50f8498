package com.pelvarel.mobileapp.universalapplication.features.plp.di

/**
 * Groups: pelvaRelUrlLink and countryRepository
 */
data class UrlDependencies(
    val pelvaRelUrlLink: PelvaRelUrlLink,
    val countryRepository: CountryRepository,
)
