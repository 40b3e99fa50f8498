/*
 * Sorts countries alphabetically by name, with the selected code's country first.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import kotlin.comparisons.compareValues

class AllowedCountriesComparator(private val selectedCode: String) : Comparator<Country> {

    /**
     * An empty string sorts before any non-empty name.
     */
    override fun compare(a: Country, b: Country): Int =
        compareValues(
            if (a.code == selectedCode) "" else a.countryName,
            if (b.code == selectedCode) "" else b.countryName
        )
}
