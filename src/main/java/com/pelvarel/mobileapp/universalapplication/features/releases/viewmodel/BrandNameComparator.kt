/*
 * Orders BrandNames by name ignoring letter case; for example "apex" sorts before "Brio", and
 * names differing only in case compare as equal.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames

/**
 * Comparator for sorting BrandNames by name, case-insensitively.
 */
internal class BrandNameComparator : Comparator<BrandNames> {
    override fun compare(o1: BrandNames, o2: BrandNames): Int {
        return String.CASE_INSENSITIVE_ORDER.compare(o1.name, o2.name)
    }
}
