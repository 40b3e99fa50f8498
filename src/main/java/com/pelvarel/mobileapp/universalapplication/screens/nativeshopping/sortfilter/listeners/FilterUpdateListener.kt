package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners

import com.google.android.material.chip.Chip

/** Told when the member closes an applied filter's chip; query is the search without that filter. */
interface FilterUpdateListener {
    fun OnChipClosed(chip: Chip, query: String)
}
